/*
 * Holds one monitoring alert as fifteen fields kept in an Xbuf field container inside a
 * reference-counted packet, with typed setters, getters and presence checks for each field.
 * Setters write the field and mark the object dirty, and sync copies dirty values back into the
 * container's backing buffer before any byte or packet serialization reads it. Incoming bytes are
 * parsed through desync, which the container calls with this object registered as its desyncer; it
 * walks the fields in schema order and skips any not selected by a static interest bitmask. The
 * static field interest and optimization hints must be set before the first instance is
 * constructed. JSON goes through Jackson annotations, with a per-instance presence bitmask that
 * lets absent fields be cleared again after a read, and a by-name accessor table serves
 * string-path reflection.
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
 * The factory info ties the class to SrvMonAlertFactory, which every static create method
 * delegates to, and its three ids are the same three shorts the constructor passes to RogNode.
 * JsonPropertyOrder fixes the order in which Jackson writes the properties, and it follows the
 * schema index order used by sync and desync.
 */
@AdmGenerated(
    encoding = "Xbuf",
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "3/6/24 11:24 PM",
    buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(
    factoryClass = SrvMonAlertFactory.class,
    vfid = 35,
    ofid = 35,
    typeId = 8)
@JsonPropertyOrder({
  "xRogType",
  "eventTimestamp",
  "triggeringMessageMessageSno",
  "triggeringMessageMessageFlowId",
  "triggeringMessageMessageSenderId",
  "triggeringMessageMessageFactoryId",
  "triggeringMessageMessageViewId",
  "triggeringMessageMessageEncodingType",
  "timestamp",
  "xvmHeader",
  "eventSource",
  "triggeringMessageMessageBusName",
  "triggeringMessageMessageChannelName",
  "triggeringMessageMessageChannelId",
  "triggeringMessageMessageKey"
})
public final class SrvMonAppUnhandledMessageMessage
    extends RogNode
    implements
        ISrvMonAppUnhandledMessageMessage,
        ILnkMessage,
        MessageReflector,
        IXbufDesyncer,
        IRogJsonizable {
  // Shared zero-length array, so callers need not allocate an empty result each time.
  public final static SrvMonAppUnhandledMessageMessage[] EMPTY_ARRAY =
      new SrvMonAppUnhandledMessageMessage[0];

  // Packet body type for this message, backed by an Xbuf field container. The same packet type
  // number passed to super here is the one the no-argument constructor gives
  // PktFactory.createPacket.
  public static final class PacketBody extends PktBodyXbufContainer {
    private PacketBody(final Properties props, final boolean direct) {
      super(1150949, props, direct);
    }

    /**
     * Builds a body with direct set to true; props may be null, as the no-argument overload shows.
     */
    public static PktBody create(final Properties props) {
      return new PacketBody(props, true);
    }

    /**
     * Same as create(props) with null properties.
     */
    public static PktBody create() {
      return create(null);
    }
  }

  // Read once at class load from the runtime setting nv.rog.useFieldReflectors, with true as the
  // default when the setting is absent.
  static final boolean USE_FIELD_REFLECTORS =
      XRuntime.getValue("nv.rog.useFieldReflectors", true);
  // Accessor reached through reflectableFields by the string-path methods. setValue treats null as
  // a request to clear the field. appendValueTo returns false when the field is unset, so a caller
  // can tell absence apart from a stored value. isFieldSet mirrors hasXRogType.
  private static final RogField<SrvMonAppUnhandledMessageMessage, Short> _accXRogType =
      new RogField<
          SrvMonAppUnhandledMessageMessage,
          Short>(0, "xRogType", SrvMonAppUnhandledMessageMessage.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(
            final SrvMonAppUnhandledMessageMessage node, final Short value) {
          if (value == null) {
            node.clearXRogType();
          } else {
            node.setXRogType(value);
          }
        }

        @Override
        public final Short getValue(final SrvMonAppUnhandledMessageMessage node) {
          return node.getXRogType();
        }

        @Override
        public final boolean appendValueTo(
            final SrvMonAppUnhandledMessageMessage node, final XString target) {
          if (!node.hasXRogType()) return false;
          target.append(node.getXRogType());
          return true;
        }

        @Override
        public final boolean isFieldSet(final SrvMonAppUnhandledMessageMessage node) {
          return node.hasXRogType();
        }
      };
  // Unlike the numeric accessors, appendValueTo checks presence here and then leaves the
  // formatting of the Date to the RogField base implementation instead of appending the value
  // itself.
  private static final RogField<SrvMonAppUnhandledMessageMessage, Date> _accEventTimestamp =
      new RogField<
          SrvMonAppUnhandledMessageMessage,
          Date>(0, "eventTimestamp", SrvMonAppUnhandledMessageMessage.class, "eventTimestamp", Date.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(
            final SrvMonAppUnhandledMessageMessage node, final Date value) {
          if (value == null) {
            node.clearEventTimestamp();
          } else {
            node.setEventTimestamp(value);
          }
        }

        @Override
        public final Date getValue(final SrvMonAppUnhandledMessageMessage node) {
          return node.getEventTimestamp();
        }

        @Override
        public final boolean appendValueTo(
            final SrvMonAppUnhandledMessageMessage node, final XString target) {
          if (!node.hasEventTimestamp()) return false;
          // Reached only when a timestamp is present, so the base class never formats an unset
          // date.
          return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(final SrvMonAppUnhandledMessageMessage node) {
          return node.hasEventTimestamp();
        }
      };
  // Same null-clears and presence-checked append pattern as _accXRogType, boxing the long sequence
  // number for getValue.
  private static final RogField<SrvMonAppUnhandledMessageMessage, Long>
      _accTriggeringMessageMessageSno =
          new RogField<
              SrvMonAppUnhandledMessageMessage,
              Long>(
              0,
              "triggeringMessageMessageSno",
              SrvMonAppUnhandledMessageMessage.class,
              "triggeringMessageMessageSno",
              Long.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(
                final SrvMonAppUnhandledMessageMessage node, final Long value) {
              if (value == null) {
                node.clearTriggeringMessageMessageSno();
              } else {
                node.setTriggeringMessageMessageSno(value);
              }
            }

            @Override
            public final Long getValue(final SrvMonAppUnhandledMessageMessage node) {
              return node.getTriggeringMessageMessageSno();
            }

            @Override
            public final boolean appendValueTo(
                final SrvMonAppUnhandledMessageMessage node, final XString target) {
              if (!node.hasTriggeringMessageMessageSno()) return false;
              target.append(node.getTriggeringMessageMessageSno());
              return true;
            }

            @Override
            public final boolean isFieldSet(final SrvMonAppUnhandledMessageMessage node) {
              return node.hasTriggeringMessageMessageSno();
            }
          };
  private static final RogField<SrvMonAppUnhandledMessageMessage, Integer>
      _accTriggeringMessageMessageFlowId =
          new RogField<
              SrvMonAppUnhandledMessageMessage,
              Integer>(
              0,
              "triggeringMessageMessageFlowId",
              SrvMonAppUnhandledMessageMessage.class,
              "triggeringMessageMessageFlowId",
              Integer.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(
                final SrvMonAppUnhandledMessageMessage node, final Integer value) {
              if (value == null) {
                node.clearTriggeringMessageMessageFlowId();
              } else {
                node.setTriggeringMessageMessageFlowId(value);
              }
            }

            @Override
            public final Integer getValue(final SrvMonAppUnhandledMessageMessage node) {
              return node.getTriggeringMessageMessageFlowId();
            }

            @Override
            public final boolean appendValueTo(
                final SrvMonAppUnhandledMessageMessage node, final XString target) {
              if (!node.hasTriggeringMessageMessageFlowId()) return false;
              target.append(node.getTriggeringMessageMessageFlowId());
              return true;
            }

            @Override
            public final boolean isFieldSet(final SrvMonAppUnhandledMessageMessage node) {
              return node.hasTriggeringMessageMessageFlowId();
            }
          };
  private static final RogField<SrvMonAppUnhandledMessageMessage, Integer>
      _accTriggeringMessageMessageSenderId =
          new RogField<
              SrvMonAppUnhandledMessageMessage,
              Integer>(
              0,
              "triggeringMessageMessageSenderId",
              SrvMonAppUnhandledMessageMessage.class,
              "triggeringMessageMessageSenderId",
              Integer.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(
                final SrvMonAppUnhandledMessageMessage node, final Integer value) {
              if (value == null) {
                node.clearTriggeringMessageMessageSenderId();
              } else {
                node.setTriggeringMessageMessageSenderId(value);
              }
            }

            @Override
            public final Integer getValue(final SrvMonAppUnhandledMessageMessage node) {
              return node.getTriggeringMessageMessageSenderId();
            }

            @Override
            public final boolean appendValueTo(
                final SrvMonAppUnhandledMessageMessage node, final XString target) {
              if (!node.hasTriggeringMessageMessageSenderId()) return false;
              target.append(node.getTriggeringMessageMessageSenderId());
              return true;
            }

            @Override
            public final boolean isFieldSet(final SrvMonAppUnhandledMessageMessage node) {
              return node.hasTriggeringMessageMessageSenderId();
            }
          };
  private static final RogField<SrvMonAppUnhandledMessageMessage, Short>
      _accTriggeringMessageMessageFactoryId =
          new RogField<
              SrvMonAppUnhandledMessageMessage,
              Short>(
              0,
              "triggeringMessageMessageFactoryId",
              SrvMonAppUnhandledMessageMessage.class,
              "triggeringMessageMessageFactoryId",
              Short.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(
                final SrvMonAppUnhandledMessageMessage node, final Short value) {
              if (value == null) {
                node.clearTriggeringMessageMessageFactoryId();
              } else {
                node.setTriggeringMessageMessageFactoryId(value);
              }
            }

            @Override
            public final Short getValue(final SrvMonAppUnhandledMessageMessage node) {
              return node.getTriggeringMessageMessageFactoryId();
            }

            @Override
            public final boolean appendValueTo(
                final SrvMonAppUnhandledMessageMessage node, final XString target) {
              if (!node.hasTriggeringMessageMessageFactoryId()) return false;
              target.append(node.getTriggeringMessageMessageFactoryId());
              return true;
            }

            @Override
            public final boolean isFieldSet(final SrvMonAppUnhandledMessageMessage node) {
              return node.hasTriggeringMessageMessageFactoryId();
            }
          };
  private static final RogField<SrvMonAppUnhandledMessageMessage, Short>
      _accTriggeringMessageMessageViewId =
          new RogField<
              SrvMonAppUnhandledMessageMessage,
              Short>(
              0,
              "triggeringMessageMessageViewId",
              SrvMonAppUnhandledMessageMessage.class,
              "triggeringMessageMessageViewId",
              Short.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(
                final SrvMonAppUnhandledMessageMessage node, final Short value) {
              if (value == null) {
                node.clearTriggeringMessageMessageViewId();
              } else {
                node.setTriggeringMessageMessageViewId(value);
              }
            }

            @Override
            public final Short getValue(final SrvMonAppUnhandledMessageMessage node) {
              return node.getTriggeringMessageMessageViewId();
            }

            @Override
            public final boolean appendValueTo(
                final SrvMonAppUnhandledMessageMessage node, final XString target) {
              if (!node.hasTriggeringMessageMessageViewId()) return false;
              target.append(node.getTriggeringMessageMessageViewId());
              return true;
            }

            @Override
            public final boolean isFieldSet(final SrvMonAppUnhandledMessageMessage node) {
              return node.hasTriggeringMessageMessageViewId();
            }
          };
  private static final RogField<SrvMonAppUnhandledMessageMessage, Byte>
      _accTriggeringMessageMessageEncodingType =
          new RogField<
              SrvMonAppUnhandledMessageMessage,
              Byte>(
              0,
              "triggeringMessageMessageEncodingType",
              SrvMonAppUnhandledMessageMessage.class,
              "triggeringMessageMessageEncodingType",
              Byte.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(
                final SrvMonAppUnhandledMessageMessage node, final Byte value) {
              if (value == null) {
                node.clearTriggeringMessageMessageEncodingType();
              } else {
                node.setTriggeringMessageMessageEncodingType(value);
              }
            }

            @Override
            public final Byte getValue(final SrvMonAppUnhandledMessageMessage node) {
              return node.getTriggeringMessageMessageEncodingType();
            }

            @Override
            public final boolean appendValueTo(
                final SrvMonAppUnhandledMessageMessage node, final XString target) {
              if (!node.hasTriggeringMessageMessageEncodingType()) return false;
              target.append(node.getTriggeringMessageMessageEncodingType());
              return true;
            }

            @Override
            public final boolean isFieldSet(final SrvMonAppUnhandledMessageMessage node) {
              return node.hasTriggeringMessageMessageEncodingType();
            }
          };
  // Accessor for the long timestamp field at schema index 8; its append path writes the primitive
  // directly after the presence check.
  private static final RogField<SrvMonAppUnhandledMessageMessage, Long> _accTimestamp =
      new RogField<
          SrvMonAppUnhandledMessageMessage,
          Long>(0, "timestamp", SrvMonAppUnhandledMessageMessage.class, "timestamp", Long.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(
            final SrvMonAppUnhandledMessageMessage node, final Long value) {
          if (value == null) {
            node.clearTimestamp();
          } else {
            node.setTimestamp(value);
          }
        }

        @Override
        public final Long getValue(final SrvMonAppUnhandledMessageMessage node) {
          return node.getTimestamp();
        }

        @Override
        public final boolean appendValueTo(
            final SrvMonAppUnhandledMessageMessage node, final XString target) {
          if (!node.hasTimestamp()) return false;
          target.append(node.getTimestamp());
          return true;
        }

        @Override
        public final boolean isFieldSet(final SrvMonAppUnhandledMessageMessage node) {
          return node.hasTimestamp();
        }
      };
  // String accessors append the field's raw XString rather than a converted String, which avoids
  // building a java.lang.String for each append.
  private static final RogField<SrvMonAppUnhandledMessageMessage, String> _accEventSource =
      new RogField<
          SrvMonAppUnhandledMessageMessage,
          String>(0, "eventSource", SrvMonAppUnhandledMessageMessage.class, "eventSource", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(
            final SrvMonAppUnhandledMessageMessage node, final String value) {
          if (value == null) {
            node.clearEventSource();
          } else {
            node.setEventSource(value);
          }
        }

        @Override
        public final String getValue(final SrvMonAppUnhandledMessageMessage node) {
          return node.getEventSource();
        }

        @Override
        public final boolean appendValueTo(
            final SrvMonAppUnhandledMessageMessage node, final XString target) {
          if (!node.hasEventSource()) return false;
          // getRawValue can be null or uninitialized even when hasEventSource is true, and both of
          // those cases return false rather than appending anything.
          final XString value = node._fldEventSource.getRawValue();
          if (value != null && value.isInitialized()) {
            target.append(value);
            return true;
          }
          return false;
        }

        @Override
        public final boolean isFieldSet(final SrvMonAppUnhandledMessageMessage node) {
          return node.hasEventSource();
        }
      };
  // Same raw-XString append as _accEventSource, applied to the bus name field at schema index 11.
  private static final RogField<SrvMonAppUnhandledMessageMessage, String>
      _accTriggeringMessageMessageBusName =
          new RogField<
              SrvMonAppUnhandledMessageMessage,
              String>(
              0,
              "triggeringMessageMessageBusName",
              SrvMonAppUnhandledMessageMessage.class,
              "triggeringMessageMessageBusName",
              String.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(
                final SrvMonAppUnhandledMessageMessage node, final String value) {
              if (value == null) {
                node.clearTriggeringMessageMessageBusName();
              } else {
                node.setTriggeringMessageMessageBusName(value);
              }
            }

            @Override
            public final String getValue(final SrvMonAppUnhandledMessageMessage node) {
              return node.getTriggeringMessageMessageBusName();
            }

            @Override
            public final boolean appendValueTo(
                final SrvMonAppUnhandledMessageMessage node, final XString target) {
              if (!node.hasTriggeringMessageMessageBusName()) return false;
              final XString value = node._fldTriggeringMessageMessageBusName.getRawValue();
              if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
              }
              return false;
            }

            @Override
            public final boolean isFieldSet(final SrvMonAppUnhandledMessageMessage node) {
              return node.hasTriggeringMessageMessageBusName();
            }
          };
  private static final RogField<SrvMonAppUnhandledMessageMessage, String>
      _accTriggeringMessageMessageChannelName =
          new RogField<
              SrvMonAppUnhandledMessageMessage,
              String>(
              0,
              "triggeringMessageMessageChannelName",
              SrvMonAppUnhandledMessageMessage.class,
              "triggeringMessageMessageChannelName",
              String.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(
                final SrvMonAppUnhandledMessageMessage node, final String value) {
              if (value == null) {
                node.clearTriggeringMessageMessageChannelName();
              } else {
                node.setTriggeringMessageMessageChannelName(value);
              }
            }

            @Override
            public final String getValue(final SrvMonAppUnhandledMessageMessage node) {
              return node.getTriggeringMessageMessageChannelName();
            }

            @Override
            public final boolean appendValueTo(
                final SrvMonAppUnhandledMessageMessage node, final XString target) {
              if (!node.hasTriggeringMessageMessageChannelName()) return false;
              final XString value = node._fldTriggeringMessageMessageChannelName.getRawValue();
              if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
              }
              return false;
            }

            @Override
            public final boolean isFieldSet(final SrvMonAppUnhandledMessageMessage node) {
              return node.hasTriggeringMessageMessageChannelName();
            }
          };
  private static final RogField<SrvMonAppUnhandledMessageMessage, String>
      _accTriggeringMessageMessageChannelId =
          new RogField<
              SrvMonAppUnhandledMessageMessage,
              String>(
              0,
              "triggeringMessageMessageChannelId",
              SrvMonAppUnhandledMessageMessage.class,
              "triggeringMessageMessageChannelId",
              String.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(
                final SrvMonAppUnhandledMessageMessage node, final String value) {
              if (value == null) {
                node.clearTriggeringMessageMessageChannelId();
              } else {
                node.setTriggeringMessageMessageChannelId(value);
              }
            }

            @Override
            public final String getValue(final SrvMonAppUnhandledMessageMessage node) {
              return node.getTriggeringMessageMessageChannelId();
            }

            @Override
            public final boolean appendValueTo(
                final SrvMonAppUnhandledMessageMessage node, final XString target) {
              if (!node.hasTriggeringMessageMessageChannelId()) return false;
              final XString value = node._fldTriggeringMessageMessageChannelId.getRawValue();
              if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
              }
              return false;
            }

            @Override
            public final boolean isFieldSet(final SrvMonAppUnhandledMessageMessage node) {
              return node.hasTriggeringMessageMessageChannelId();
            }
          };
  // Last string accessor, for the key field at schema index 14; it follows the same null and
  // uninitialized checks as the others.
  private static final RogField<SrvMonAppUnhandledMessageMessage, String>
      _accTriggeringMessageMessageKey =
          new RogField<
              SrvMonAppUnhandledMessageMessage,
              String>(
              0,
              "triggeringMessageMessageKey",
              SrvMonAppUnhandledMessageMessage.class,
              "triggeringMessageMessageKey",
              String.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(
                final SrvMonAppUnhandledMessageMessage node, final String value) {
              if (value == null) {
                node.clearTriggeringMessageMessageKey();
              } else {
                node.setTriggeringMessageMessageKey(value);
              }
            }

            @Override
            public final String getValue(final SrvMonAppUnhandledMessageMessage node) {
              return node.getTriggeringMessageMessageKey();
            }

            @Override
            public final boolean appendValueTo(
                final SrvMonAppUnhandledMessageMessage node, final XString target) {
              if (!node.hasTriggeringMessageMessageKey()) return false;
              final XString value = node._fldTriggeringMessageMessageKey.getRawValue();
              if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
              }
              return false;
            }

            @Override
            public final boolean isFieldSet(final SrvMonAppUnhandledMessageMessage node) {
              return node.hasTriggeringMessageMessageKey();
            }
          };
  // Wire id 1 is the one createSchema gives to schema index 0, and it is the first id desync looks
  // for in a buffer.
  public static final int getXRogTypeFieldId() {
    return 1;
  }

  // Packet this message owns. setContentContainer acquires it and releases the previous one,
  // dispose releases it when the count drops to zero, and undispose re-acquires it.
  private PktPacket _packet;

  // Field container taken from the packet body; all field objects below are resolved from _schema,
  // which is installed on this container.
  private XbufFieldContainer _container;

  // Read from the container only when the schema is first installed. sync writes only the fields
  // whose schema index is at or above this value, and Integer.MAX_VALUE makes sync write none of
  // them individually.
  private int _lateSyncBoundary;

  private final XbufVariableShortField _fldXRogType;

  private final XbufVariableDateField _fldEventTimestamp;

  private final XbufVariableLongField _fldTriggeringMessageMessageSno;

  private final XbufVariableIntField _fldTriggeringMessageMessageFlowId;

  private final XbufVariableIntField _fldTriggeringMessageMessageSenderId;

  private final XbufVariableShortField _fldTriggeringMessageMessageFactoryId;

  private final XbufVariableShortField _fldTriggeringMessageMessageViewId;

  private final XbufVariableByteField _fldTriggeringMessageMessageEncodingType;

  private final XbufVariableLongField _fldTimestamp;

  private final SrvMonXvmHeader.Field _fldXvmHeader;

  private final XbufStringField _fldEventSource;

  private final XbufStringField _fldTriggeringMessageMessageBusName;

  private final XbufStringField _fldTriggeringMessageMessageChannelName;

  private final XbufStringField _fldTriggeringMessageMessageChannelId;

  private final XbufStringField _fldTriggeringMessageMessageKey;

  // Built per instance by createSchema, before the constructor body runs, so the field lookups by
  // name in the constructor can find their fields.
  private final XbufSchema _schema = createSchema();

  // Presence bitmask with bit i standing for schema index i, so all fifteen fields fit in one
  // long. It is written to JSON as _xFieldBitmask_, filled by syncFieldBitmask and read back by
  // desyncFieldBitmask.
  @JsonProperty("_xFieldBitmask_")
  private final long[] _fieldBitmask;

  // Shared by all instances and installed into each new container's schema; when it is null,
  // desync decodes every field.
  private static long[] _fieldInterestBitmask;

  // Set by every constructor call and never reset, so setFieldInterest and optimizeFor throw once
  // any instance has existed. It is volatile so that a write made on one thread is visible to the
  // checks made on another.
  private static volatile boolean _objectInstantiated;

  // Set by every setter and clear method; cleared by sync, dispose and the deserialize methods,
  // because in those cases the buffer already matches the fields.
  private boolean _isDirty;

  // Defaults come from XbufHeuristics in the static block. When bit value 1 is set, sync hands the
  // whole job to the container and desync returns 0 at once. When bit value 2 is set, desync also
  // returns 0 at once.
  private static int _optimizationHints;

  // Read only in setContentContainer, when a container without a schema is first set up.
  private static XbufDesyncPolicy _desyncPolicy;

  // Per-instance scratch object passed to XbufField.fieldId and XbufField.skip during desync.
  private final XbufField.VarintDesyncLength varintDesyncLength;

  // Creates its own packet from the factory with the PacketBody type number and passes a null id.
  SrvMonAppUnhandledMessageMessage() {
    this(null, PktFactory.getInstance().createPacket(1150949));
  }

  // The casts must match the field classes that createSchema puts at each name, or construction
  // fails with ClassCastException. The order matters: the fields and varintDesyncLength are
  // assigned before setContentContainer, because that method calls setXRogType and registers this
  // object as the container's desyncer.
  SrvMonAppUnhandledMessageMessage(final UUID id, final PktPacket packet) {
    super((short) 35, (short) 35, (short) 8, id, false);
    _fldXRogType =
        (XbufVariableShortField) _schema.field("XRogType");
    _fldEventTimestamp =
        (XbufVariableDateField) _schema.field("EventTimestamp");
    _fldTriggeringMessageMessageSno =
        (XbufVariableLongField) _schema.field("TriggeringMessageMessageSno");
    _fldTriggeringMessageMessageFlowId =
        (XbufVariableIntField) _schema.field("TriggeringMessageMessageFlowId");
    _fldTriggeringMessageMessageSenderId =
        (XbufVariableIntField) _schema.field("TriggeringMessageMessageSenderId");
    _fldTriggeringMessageMessageFactoryId =
        (XbufVariableShortField) _schema.field("TriggeringMessageMessageFactoryId");
    _fldTriggeringMessageMessageViewId =
        (XbufVariableShortField) _schema.field("TriggeringMessageMessageViewId");
    _fldTriggeringMessageMessageEncodingType =
        (XbufVariableByteField) _schema.field("TriggeringMessageMessageEncodingType");
    _fldTimestamp =
        (XbufVariableLongField) _schema.field("Timestamp");
    _fldXvmHeader =
        (SrvMonXvmHeader.Field) _schema.field("XvmHeader");
    _fldEventSource =
        (XbufStringField) _schema.field("EventSource");
    _fldTriggeringMessageMessageBusName =
        (XbufStringField) _schema.field("TriggeringMessageMessageBusName");
    _fldTriggeringMessageMessageChannelName =
        (XbufStringField) _schema.field("TriggeringMessageMessageChannelName");
    _fldTriggeringMessageMessageChannelId =
        (XbufStringField) _schema.field("TriggeringMessageMessageChannelId");
    _fldTriggeringMessageMessageKey =
        (XbufStringField) _schema.field("TriggeringMessageMessageKey");
    // One long covers schema indexes 0 to 14.
    _fieldBitmask = new long[1];
    // From this point on, setFieldInterest and optimizeFor throw IllegalStateException.
    _objectInstantiated = true;
    varintDesyncLength = new XbufField.VarintDesyncLength();

    // Runs last so that every field reference is ready before the packet is attached and xRogType
    // is stamped.
    setContentContainer(packet);
    // The object serves as its own MessageReflector, using the string-path methods further down.
    setMessageReflector(this);
  }

  // Goes through SrvMonAlertFactory rather than the package-private constructors.
  public static SrvMonAppUnhandledMessageMessage create() {
    return SrvMonAlertFactory.createSrvMonAppUnhandledMessageMessage();
  }

  public static SrvMonAppUnhandledMessageMessage create(final UUID id) {
    return SrvMonAlertFactory.createSrvMonAppUnhandledMessageMessage(id);
  }

  // Wraps a packet that already carries an Xbuf container body; the factory decides how the packet
  // is adopted.
  public static SrvMonAppUnhandledMessageMessage createFromXbufContainerPacket(
      final PktPacket packet) {
    return SrvMonAlertFactory.createSrvMonAppUnhandledMessageMessageFromXbufContainerPacket(packet);
  }

  public static SrvMonAppUnhandledMessageMessage createFromSerializedXbufContainerPacket(
      final ByteBuffer serializedPacket) {
    return SrvMonAlertFactory
        .createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainerPacket(serializedPacket);
  }

  public static SrvMonAppUnhandledMessageMessage createFromSerializedXbufContainerPacket(
      final byte[] serializedPacket) {
    return SrvMonAlertFactory
        .createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainerPacket(serializedPacket);
  }

  public static SrvMonAppUnhandledMessageMessage createFromSerializedXbufContainer(
      final ByteBuffer serializedContainer) {
    return SrvMonAlertFactory
        .createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainer(serializedContainer);
  }

  public static SrvMonAppUnhandledMessageMessage createFromSerializedXbufContainer(
      final byte[] serializedContainer) {
    return SrvMonAlertFactory
        .createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainer(serializedContainer);
  }

  public static SrvMonAppUnhandledMessageMessage createFromRawJson(final String json) {
    return SrvMonAlertFactory.createSrvMonAppUnhandledMessageMessageFromRawJson(json);
  }

  public static SrvMonAppUnhandledMessageMessage createFromJson(final String json) {
    return SrvMonAlertFactory.createSrvMonAppUnhandledMessageMessageFromJson(json);
  }

  // Short alias for the serialized-container form, not the serialized-packet form.
  public static SrvMonAppUnhandledMessageMessage createFrom(final ByteBuffer serializedContainer) {
    return createFromSerializedXbufContainer(serializedContainer);
  }

  // Byte-array counterpart of the alias above.
  public static SrvMonAppUnhandledMessageMessage createFrom(final byte[] serializedContainer) {
    return createFromSerializedXbufContainer(serializedContainer);
  }

  // No instantiation check here, unlike the two setters below, but the value takes effect only for
  // containers whose schema is still unset when setContentContainer runs.
  public static final void setDesyncPolicy(final XbufDesyncPolicy val) {
    _desyncPolicy = val;
  }

  public static final XbufDesyncPolicy getDesyncPolicy() {
    return _desyncPolicy;
  }

  // Replaces any earlier mask. Bit 0 (xRogType) is always set, and every other public field id
  // sets the bit of its schema index. For example, ids [23, 6021] set bits 0, 2 and 10, which
  // gives 1 + 4 + 1024 = 1029. Ids that match no field are ignored. A null list throws
  // NullPointerException at the first contains call.
  public static final void setFieldInterest(final List<Integer> fieldIds) {
    if (_objectInstantiated) {
      throw new IllegalStateException(
          "field interest must be set before the first object of this class has been instantiated");
    }
    _fieldInterestBitmask = new long[1];
    _fieldInterestBitmask[0] |= (1L << 0);
    if (fieldIds.contains(6022)) _fieldInterestBitmask[0] |= (1L << 1);
    if (fieldIds.contains(23)) _fieldInterestBitmask[0] |= (1L << 2);
    if (fieldIds.contains(24)) _fieldInterestBitmask[0] |= (1L << 3);
    if (fieldIds.contains(25)) _fieldInterestBitmask[0] |= (1L << 4);
    if (fieldIds.contains(26)) _fieldInterestBitmask[0] |= (1L << 5);
    if (fieldIds.contains(27)) _fieldInterestBitmask[0] |= (1L << 6);
    if (fieldIds.contains(28)) _fieldInterestBitmask[0] |= (1L << 7);
    if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= (1L << 8);
    // Selecting the header field also forwards the same id list to SrvMonXvmHeader, so the
    // header's own fields are filtered by the same request.
    if (fieldIds.contains(6019)) {
      _fieldInterestBitmask[0] |= (1L << 9);
      SrvMonXvmHeader.setFieldInterest(fieldIds);
    }
    if (fieldIds.contains(6021)) _fieldInterestBitmask[0] |= (1L << 10);
    if (fieldIds.contains(19)) _fieldInterestBitmask[0] |= (1L << 11);
    if (fieldIds.contains(20)) _fieldInterestBitmask[0] |= (1L << 12);
    if (fieldIds.contains(21)) _fieldInterestBitmask[0] |= (1L << 13);
    if (fieldIds.contains(22)) _fieldInterestBitmask[0] |= (1L << 14);
  }

  // Tag 3 on the packet points back to this message, and it is cleared again on a packet that is
  // being replaced. The desyncer, policy, interest mask and late-sync boundary are applied only
  // when the container has no schema yet. The new packet is acquired after the old one is
  // disposed, and it stays owned until dispose.
  @SuppressWarnings("unchecked")
  private final void setContentContainer(final PktPacket packet) {
    packet.setTag(3, this);
    _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
    if (_container.getSchema() == null) {
      _container
          .setDesyncer(this)
          .setDesyncPolicy(_desyncPolicy)
          .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
      _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }
    // A container that has already been desynced keeps its decoded xRogType; otherwise the field
    // is stamped with this node's type.
    if (!_container.getWasDesyncd()) {
      setXRogType(getType());
    }
    setMessage(ENCODING_TYPE_XBUF, packet);
    // The previous packet is released only after setMessage has switched to the new one.
    if (_packet != null) {
      _packet.setTag(3, null);
      _packet.dispose();
    }
    _packet = packet;
    packet.acquire();
  }

  // The header is the only nested node among the fields, so it is the only reference released
  // before the container is reset. The field value itself is not cleared here.
  private final void clearFieldReferences() {
    if (getXvmHeader() != null) getXvmHeader().dispose();
  }

  // Clears every field and marks the object dirty. The header's content is cleared before
  // clearXvmHeader disposes the header and empties the field.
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
    if (getXvmHeader() != null) getXvmHeader().clearContent();
    clearXvmHeader();
    clearEventSource();
    clearTriggeringMessageMessageBusName();
    clearTriggeringMessageMessageChannelName();
    clearTriggeringMessageMessageChannelId();
    clearTriggeringMessageMessageKey();
  }

  // Rebuilds _fieldBitmask from the current presence of each field. For example, with only
  // xRogType and eventSource present, bits 0 and 10 end up set (1025). Bit 9 is not changed here;
  // instead the header syncs its own bitmask.
  public final void syncFieldBitmask() {
    if (hasXRogType()) _fieldBitmask[0] |= (1L << 0);
    else _fieldBitmask[0] &= ~(1L << 0);
    if (hasEventTimestamp()) _fieldBitmask[0] |= (1L << 1);
    else _fieldBitmask[0] &= ~(1L << 1);
    if (hasTriggeringMessageMessageSno()) _fieldBitmask[0] |= (1L << 2);
    else _fieldBitmask[0] &= ~(1L << 2);
    if (hasTriggeringMessageMessageFlowId()) _fieldBitmask[0] |= (1L << 3);
    else _fieldBitmask[0] &= ~(1L << 3);
    if (hasTriggeringMessageMessageSenderId()) _fieldBitmask[0] |= (1L << 4);
    else _fieldBitmask[0] &= ~(1L << 4);
    if (hasTriggeringMessageMessageFactoryId()) _fieldBitmask[0] |= (1L << 5);
    else _fieldBitmask[0] &= ~(1L << 5);
    if (hasTriggeringMessageMessageViewId()) _fieldBitmask[0] |= (1L << 6);
    else _fieldBitmask[0] &= ~(1L << 6);
    if (hasTriggeringMessageMessageEncodingType()) _fieldBitmask[0] |= (1L << 7);
    else _fieldBitmask[0] &= ~(1L << 7);
    if (hasTimestamp()) _fieldBitmask[0] |= (1L << 8);
    else _fieldBitmask[0] &= ~(1L << 8);
    if (getXvmHeader() != null) {
      getXvmHeader().syncFieldBitmask();
    }
    if (hasEventSource()) _fieldBitmask[0] |= (1L << 10);
    else _fieldBitmask[0] &= ~(1L << 10);
    if (hasTriggeringMessageMessageBusName()) _fieldBitmask[0] |= (1L << 11);
    else _fieldBitmask[0] &= ~(1L << 11);
    if (hasTriggeringMessageMessageChannelName()) _fieldBitmask[0] |= (1L << 12);
    else _fieldBitmask[0] &= ~(1L << 12);
    if (hasTriggeringMessageMessageChannelId()) _fieldBitmask[0] |= (1L << 13);
    else _fieldBitmask[0] &= ~(1L << 13);
    if (hasTriggeringMessageMessageKey()) _fieldBitmask[0] |= (1L << 14);
    else _fieldBitmask[0] &= ~(1L << 14);
  }

  // Clears every field whose bit is 0 and never sets one. It is needed after a JSON read because
  // the ALWAYS-included primitive getters write defaults for unset fields, and the setters then
  // mark those fields present again.
  public final void desyncFieldBitmask() {
    if ((_fieldBitmask[0] & (1L << 0)) == 0) {
      clearXRogType();
    }
    if ((_fieldBitmask[0] & (1L << 1)) == 0) {
      clearEventTimestamp();
    }
    if ((_fieldBitmask[0] & (1L << 2)) == 0) {
      clearTriggeringMessageMessageSno();
    }
    if ((_fieldBitmask[0] & (1L << 3)) == 0) {
      clearTriggeringMessageMessageFlowId();
    }
    if ((_fieldBitmask[0] & (1L << 4)) == 0) {
      clearTriggeringMessageMessageSenderId();
    }
    if ((_fieldBitmask[0] & (1L << 5)) == 0) {
      clearTriggeringMessageMessageFactoryId();
    }
    if ((_fieldBitmask[0] & (1L << 6)) == 0) {
      clearTriggeringMessageMessageViewId();
    }
    if ((_fieldBitmask[0] & (1L << 7)) == 0) {
      clearTriggeringMessageMessageEncodingType();
    }
    if ((_fieldBitmask[0] & (1L << 8)) == 0) {
      clearTimestamp();
    }
    // The header applies its own bitmask rather than using bit 9 of this one.
    if (getXvmHeader() != null) {
      getXvmHeader().desyncFieldBitmask();
    }
    if ((_fieldBitmask[0] & (1L << 10)) == 0) {
      clearEventSource();
    }
    if ((_fieldBitmask[0] & (1L << 11)) == 0) {
      clearTriggeringMessageMessageBusName();
    }
    if ((_fieldBitmask[0] & (1L << 12)) == 0) {
      clearTriggeringMessageMessageChannelName();
    }
    if ((_fieldBitmask[0] & (1L << 13)) == 0) {
      clearTriggeringMessageMessageChannelId();
    }
    if ((_fieldBitmask[0] & (1L << 14)) == 0) {
      clearTriggeringMessageMessageKey();
    }
  }

  // Reflects field values written by setters only after sync has run.
  @JsonIgnore
  public final PktBuffer getBackingBuffer() {
    return _container.getBackingBuffer();
  }

  // Replaces the hints that the static block took from XbufHeuristics, and throws once any
  // instance exists, just as setFieldInterest does.
  public static final void optimizeFor(final int val) {
    if (_objectInstantiated) {
      throw new IllegalStateException(
          "optimizations must be set before the first object of this class has been instantiated");
    }
    _optimizationHints = val;
  }

  // Returns the owned packet without acquiring it, unlike serializeToPacket.
  @JsonIgnore
  public final PktPacket getPacket() {
    return _packet;
  }

  // Always throws UnsupportedOperationException, since this type has no protobuf form.
  public final Message serializeToProtobuf() {
    throw new UnsupportedOperationException();
  }

  // Uses the factory's shared mapper and does not refresh the presence bitmask first, so
  // _xFieldBitmask_ holds whatever syncFieldBitmask last wrote. Runtime exceptions are rethrown
  // unchanged, and checked ones are wrapped.
  public final String serializeToRawJson() {
    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      SrvMonAlertFactory.mapper.writeValue(baos, this);
      return new String(baos.toByteArray(), "utf-8");
    } catch (Exception ex) {
      if (ex instanceof RuntimeException) {
        throw (RuntimeException) ex;
      }
      throw new RuntimeException(ex);
    }
  }

  // Syncs the bitmask first so the JSON carries the current presence of each field.
  public final String serializeToJson() {
    syncFieldBitmask();
    return serializeToRawJson();
  }

  @Override
  public final SrvMonAppUnhandledMessageMessage deserializeFromProtobuf(final Message message) {
    throw new UnsupportedOperationException();
  }

  // Clears every field, then lets Jackson call the annotated setters on this same object. Each
  // setter marks its field present. Any exception, runtime or checked, is wrapped in a new
  // RuntimeException.
  public final SrvMonAppUnhandledMessageMessage deserializeFromRawJson(final String json) {
    try {
      clearContent();
      SrvMonAlertFactory.mapper.reader().withValueToUpdate(this).readValue(json);
      return this;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  // After the raw read, desyncFieldBitmask clears the fields that the incoming bitmask marks
  // absent, so defaults written for unset fields do not come back as present.
  @Override
  public final SrvMonAppUnhandledMessageMessage deserializeFromJson(final String json) {
    deserializeFromRawJson(json);
    desyncFieldBitmask();
    return this;
  }

  // The nested header is made read-only together with this node.
  @Override
  public final void setAsReadOnly() {
    super.setAsReadOnly();
    if (getXvmHeader() != null) getXvmHeader().setAsReadOnly();
  }

  // The base class returns the remaining reference count. Only at 0 are the header, the packet,
  // the bitmask and the dirty flag released or reset; a positive count leaves everything in place
  // for the other holders.
  @Override
  public int dispose() {
    final int count = super.dispose();
    if (count == 0) {
      clearFieldReferences();
      _packet.dispose();
      Arrays.fill(_fieldBitmask, 0L);
      _isDirty = false;
    }
    return count;
  }

  // Mirrors dispose: it re-stamps xRogType unless the container was desynced, and re-acquires the
  // packet that dispose released.
  @Override
  public void undispose(final UUID id) {
    super.undispose(id);
    if (!_container.getWasDesyncd()) {
      setXRogType(getType());
    }
    _packet.acquire();
  }

  // Parses pre-encoded field bytes into this message with the container's desync policy switched
  // to FrameContainer. The caller's policy is restored in a finally block even if parsing throws.
  // A zero-length buffer still resets the container through the empty-array path.
  public final void setPreserializedFields(final PktBuffer buffer) {
    final int length = buffer.getLength();
    if (length > 0) {
      final IOBuffer iobuf = buffer.getIOBuffer();
      // The taken buffer is handed back in the inner finally block before the outer one restores
      // the policy.
      final ByteBuffer bytebuf = iobuf.takeBuffer();
      final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
      try {
        _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
        try {
          // The buffer taken from the IOBuffer can be larger than the content, so the limit bounds
          // parsing to the buffer's reported length.
          bytebuf.limit(length);
          deserializeFromByteBuffer(bytebuf);
        } finally {
          iobuf.releaseBuffer();
        }
      } finally {
        _container.setDesyncPolicy(desyncPolicy);
      }
    } else {
      final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
      try {
        _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
        deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
      } finally {
        _container.setDesyncPolicy(desyncPolicy);
      }
    }
  }

  // Every setter follows the same steps: reject read-only nodes, write the field, set _isDirty.
  // The dirty flag is what lets sync skip buffer work when nothing changed.
  @JsonProperty("xRogType")
  public final void setXRogType(final short val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    _fldXRogType.setValue(val);
    _isDirty = true;
  }

  // ALWAYS makes Jackson write this value even when the field is unset, which is why
  // desyncFieldBitmask exists.
  @JsonProperty("xRogType")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final short getXRogType() {
    return _fldXRogType.getValue();
  }

  // The From variants take their value from another field of the same kind. They reject null with
  // IllegalArgumentException instead of clearing, unlike the String setters.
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

  @JsonIgnore
  public final XbufVariableShortField getXRogTypeField() {
    return _fldXRogType;
  }

  public final boolean hasXRogType() {
    return _fldXRogType.hasValue();
  }

  public final void clearXRogType() {
    _fldXRogType.clearValue();
    _isDirty = true;
  }

  // 6022 is the id used for this field in createSchema, setFieldInterest, desync and fieldMapById;
  // all of them must agree.
  public static final int getEventTimestampFieldId() {
    return 6022;
  }

  // Null and dates before the epoch both clear the field instead of storing it. For example, new
  // Date(-1) has getTime() of -1 and leaves the timestamp unset, while new Date(0) is stored.
  @Override
  @JsonProperty("eventTimestamp")
  public final void setEventTimestamp(final Date val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val == null || val.getTime() < 0) _fldEventTimestamp.clearValue();
    else _fldEventTimestamp.setValue(val);
    _isDirty = true;
  }

  // NON_NULL keeps an unset date out of the JSON output, unlike the ALWAYS-included primitive
  // fields.
  @Override
  @JsonProperty("eventTimestamp")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final Date getEventTimestamp() {
    return _fldEventTimestamp.getValue();
  }

  // Same rule in milliseconds: -5 clears the field and 0 is stored.
  @Override
  @JsonIgnore
  public final void setEventTimestampAsTimestamp(final long val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val < 0) _fldEventTimestamp.clearValue();
    else _fldEventTimestamp.setValueAsTimestamp(val);
    _isDirty = true;
  }

  @Override
  @JsonIgnore
  public final long getEventTimestampAsTimestamp() {
    return _fldEventTimestamp.getValueAsTimestamp();
  }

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

  @JsonIgnore
  public final XbufVariableDateField getEventTimestampField() {
    return _fldEventTimestamp;
  }

  @Override
  public final boolean hasEventTimestamp() {
    return _fldEventTimestamp.hasValue();
  }

  @Override
  public final void clearEventTimestamp() {
    _fldEventTimestamp.clearValue();
    _isDirty = true;
  }

  // Wire id of the sequence number, matched against createSchema index 2 and bit 2 of the interest
  // mask.
  public static final int getTriggeringMessageMessageSnoFieldId() {
    return 23;
  }

  // Primitive setter, so there is no null case; clearing goes through
  // clearTriggeringMessageMessageSno.
  @Override
  @JsonProperty("triggeringMessageMessageSno")
  public final void setTriggeringMessageMessageSno(final long val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    _fldTriggeringMessageMessageSno.setValue(val);
    _isDirty = true;
  }

  @Override
  @JsonProperty("triggeringMessageMessageSno")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final long getTriggeringMessageMessageSno() {
    return _fldTriggeringMessageMessageSno.getValue();
  }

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

  @Override
  public final boolean hasTriggeringMessageMessageSno() {
    return _fldTriggeringMessageMessageSno.hasValue();
  }

  @Override
  public final void clearTriggeringMessageMessageSno() {
    _fldTriggeringMessageMessageSno.clearValue();
    _isDirty = true;
  }

  public static final int getTriggeringMessageMessageFlowIdFieldId() {
    return 24;
  }

  @Override
  @JsonProperty("triggeringMessageMessageFlowId")
  public final void setTriggeringMessageMessageFlowId(final int val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    _fldTriggeringMessageMessageFlowId.setValue(val);
    _isDirty = true;
  }

  @Override
  @JsonProperty("triggeringMessageMessageFlowId")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final int getTriggeringMessageMessageFlowId() {
    return _fldTriggeringMessageMessageFlowId.getValue();
  }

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

  @Override
  public final boolean hasTriggeringMessageMessageFlowId() {
    return _fldTriggeringMessageMessageFlowId.hasValue();
  }

  @Override
  public final void clearTriggeringMessageMessageFlowId() {
    _fldTriggeringMessageMessageFlowId.clearValue();
    _isDirty = true;
  }

  public static final int getTriggeringMessageMessageSenderIdFieldId() {
    return 25;
  }

  @Override
  @JsonProperty("triggeringMessageMessageSenderId")
  public final void setTriggeringMessageMessageSenderId(final int val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    _fldTriggeringMessageMessageSenderId.setValue(val);
    _isDirty = true;
  }

  @Override
  @JsonProperty("triggeringMessageMessageSenderId")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final int getTriggeringMessageMessageSenderId() {
    return _fldTriggeringMessageMessageSenderId.getValue();
  }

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

  @Override
  public final boolean hasTriggeringMessageMessageSenderId() {
    return _fldTriggeringMessageMessageSenderId.hasValue();
  }

  @Override
  public final void clearTriggeringMessageMessageSenderId() {
    _fldTriggeringMessageMessageSenderId.clearValue();
    _isDirty = true;
  }

  public static final int getTriggeringMessageMessageFactoryIdFieldId() {
    return 26;
  }

  @Override
  @JsonProperty("triggeringMessageMessageFactoryId")
  public final void setTriggeringMessageMessageFactoryId(final short val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    _fldTriggeringMessageMessageFactoryId.setValue(val);
    _isDirty = true;
  }

  @Override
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

  @Override
  public final boolean hasTriggeringMessageMessageFactoryId() {
    return _fldTriggeringMessageMessageFactoryId.hasValue();
  }

  @Override
  public final void clearTriggeringMessageMessageFactoryId() {
    _fldTriggeringMessageMessageFactoryId.clearValue();
    _isDirty = true;
  }

  public static final int getTriggeringMessageMessageViewIdFieldId() {
    return 27;
  }

  @Override
  @JsonProperty("triggeringMessageMessageViewId")
  public final void setTriggeringMessageMessageViewId(final short val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    _fldTriggeringMessageMessageViewId.setValue(val);
    _isDirty = true;
  }

  @Override
  @JsonProperty("triggeringMessageMessageViewId")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final short getTriggeringMessageMessageViewId() {
    return _fldTriggeringMessageMessageViewId.getValue();
  }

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

  @Override
  public final boolean hasTriggeringMessageMessageViewId() {
    return _fldTriggeringMessageMessageViewId.hasValue();
  }

  @Override
  public final void clearTriggeringMessageMessageViewId() {
    _fldTriggeringMessageMessageViewId.clearValue();
    _isDirty = true;
  }

  public static final int getTriggeringMessageMessageEncodingTypeFieldId() {
    return 28;
  }

  @Override
  @JsonProperty("triggeringMessageMessageEncodingType")
  public final void setTriggeringMessageMessageEncodingType(final byte val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    _fldTriggeringMessageMessageEncodingType.setValue(val);
    _isDirty = true;
  }

  @Override
  @JsonProperty("triggeringMessageMessageEncodingType")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final byte getTriggeringMessageMessageEncodingType() {
    return _fldTriggeringMessageMessageEncodingType.getValue();
  }

  @JsonIgnore
  public final void setTriggeringMessageMessageEncodingTypeFrom(
      final XbufVariableByteField val) {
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

  @Override
  public final boolean hasTriggeringMessageMessageEncodingType() {
    return _fldTriggeringMessageMessageEncodingType.hasValue();
  }

  @Override
  public final void clearTriggeringMessageMessageEncodingType() {
    _fldTriggeringMessageMessageEncodingType.clearValue();
    _isDirty = true;
  }

  // Wire id 16 sits at schema index 8 even though it is numerically smaller than the ids before
  // it; desync follows schema order, not id order.
  public static final int getTimestampFieldId() {
    return 16;
  }

  @Deprecated
  @Override
  @JsonProperty("timestamp")
  public final void setTimestamp(final long val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    _fldTimestamp.setValue(val);
    _isDirty = true;
  }

  @Deprecated
  @Override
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
  @Override
  public final boolean hasTimestamp() {
    return _fldTimestamp.hasValue();
  }

  @Deprecated
  @Override
  public final void clearTimestamp() {
    _fldTimestamp.clearValue();
    _isDirty = true;
  }

  public static final int getXvmHeaderFieldId() {
    return 6019;
  }

  // The current header is disposed unless the same instance is being set again. val is stored
  // without an acquire here, so the caller's reference passes to this message; use lendXvmHeader
  // to keep one.
  @Override
  @JsonProperty("xvmHeader")
  public final void setXvmHeader(final SrvMonXvmHeader val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    final SrvMonXvmHeader existing = getXvmHeader();
    // Re-setting the stored instance must not dispose it, or the field would end up holding a
    // disposed header.
    if (existing != null && val == existing) {} else {
      if (existing != null) existing.dispose();
    }
    if (val != null) {
      _fldXvmHeader.setValue(val);
    } else {
      _fldXvmHeader.clearValue();
    }
    _isDirty = true;
  }

  // Acquires before storing, so the reference count covers both the caller and this message.
  @Override
  public final void lendXvmHeader(final SrvMonXvmHeader val) {
    if (val != null) {
      val.acquire();
    }
    setXvmHeader(val);
  }

  @Override
  @JsonProperty("xvmHeader")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final SrvMonXvmHeader getXvmHeader() {
    return _fldXvmHeader.getValue();
  }

  // Copies the header into a target the caller supplies, or clears that target when no header is
  // present; the target must not be null.
  @Override
  @JsonIgnore
  public final void getXvmHeaderTo(final SrvMonXvmHeader to) {
    if (hasXvmHeader()) getXvmHeader().copyInto(to);
    else to.clearContent();
  }

  // Acquires the header it returns, so the caller holds its own reference and must dispose it;
  // returns null when no header is set.
  @Override
  public final SrvMonXvmHeader takeXvmHeader() {
    final SrvMonXvmHeader val = getXvmHeader();
    if (val != null) val.acquire();
    return val;
  }

  @Override
  public final boolean hasXvmHeader() {
    return _fldXvmHeader.hasValue();
  }

  // Disposes the header before emptying the field, releasing this message's reference.
  @Override
  public final void clearXvmHeader() {
    final SrvMonXvmHeader existing = getXvmHeader();
    if (existing != null) existing.dispose();
    _fldXvmHeader.clearValue();
    _isDirty = true;
  }

  public static final int getEventSourceFieldId() {
    return 6021;
  }

  // Null clears the field rather than storing a null string.
  @Override
  @JsonProperty("eventSource")
  public final void setEventSource(final String val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val != null) {
      _fldEventSource.setValue(val);
    } else {
      _fldEventSource.clearValue();
    }
    _isDirty = true;
  }

  @Override
  @JsonProperty("eventSource")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final String getEventSource() {
    return _fldEventSource.getValue();
  }

  // Null, uninitialized and null-valued XStrings clear the field through setEventSource(null),
  // which sets the dirty flag itself. Any other value must be immutable or
  // IllegalArgumentException is thrown, because it is handed to setValue directly rather than
  // copied through setValueFrom.
  @Override
  @JsonIgnore
  public final void lendEventSource(final XString val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val == null || !val.isInitialized() || val.isNull()) setEventSource((String) null);
    else {
      if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
      _fldEventSource.setValue(val);
      _isDirty = true;
    }
  }

  @Override
  @JsonIgnore
  public final void setEventSourceFrom(final long val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    _fldEventSource.setValueFrom(val);
    _isDirty = true;
  }

  // Returns null when the field is unset. Otherwise it creates a new XString from the factory with
  // create(false) and fills it from the field.
  @Override
  @JsonIgnore
  public final <T extends XString> T getEventSourceTo(final XString.Factory<T> factory) {
    T to = null;
    if (_fldEventSource.hasValue()) {
      to = factory.create(false);
      _fldEventSource.getValueTo(to);
    }
    return to;
  }

  // Unlike lend, this accepts mutable XStrings and passes them to setValueFrom; null or
  // null-valued input clears the field.
  @Override
  @JsonIgnore
  public final void setEventSourceFrom(final XString val) {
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
  public final void getEventSourceTo(final XString val) {
    _fldEventSource.getValueTo(val);
  }

  // Returns the field's own raw XString, the same one the reflection accessors append.
  @Override
  @JsonIgnore
  public final XString getEventSourceUnsafe() {
    return _fldEventSource.getRawValue();
  }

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

  @Override
  public final boolean hasEventSource() {
    return _fldEventSource.hasValue();
  }

  @Override
  public final void clearEventSource() {
    _fldEventSource.clearValue();
    _isDirty = true;
  }

  public static final int getTriggeringMessageMessageBusNameFieldId() {
    return 19;
  }

  // Same null handling as setEventSource; the bus name, channel name, channel id and key fields
  // below repeat the whole string method set.
  @Override
  @JsonProperty("triggeringMessageMessageBusName")
  public final void setTriggeringMessageMessageBusName(final String val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val != null) {
      _fldTriggeringMessageMessageBusName.setValue(val);
    } else {
      _fldTriggeringMessageMessageBusName.clearValue();
    }
    _isDirty = true;
  }

  @Override
  @JsonProperty("triggeringMessageMessageBusName")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final String getTriggeringMessageMessageBusName() {
    return _fldTriggeringMessageMessageBusName.getValue();
  }

  @Override
  @JsonIgnore
  public final void lendTriggeringMessageMessageBusName(final XString val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // Same clear conditions and immutability rule as lendEventSource.
    if (val == null || !val.isInitialized() || val.isNull()) setTriggeringMessageMessageBusName((String) null);
    else {
      if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
      _fldTriggeringMessageMessageBusName.setValue(val);
      _isDirty = true;
    }
  }

  @Override
  @JsonIgnore
  public final void setTriggeringMessageMessageBusNameFrom(final long val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    _fldTriggeringMessageMessageBusName.setValueFrom(val);
    _isDirty = true;
  }

  // Returns null when the field is unset, as getEventSourceTo does.
  @Override
  @JsonIgnore
  public final <T extends XString> T getTriggeringMessageMessageBusNameTo(final XString.Factory<T> factory) {
    T to = null;
    if (_fldTriggeringMessageMessageBusName.hasValue()) {
      to = factory.create(false);
      _fldTriggeringMessageMessageBusName.getValueTo(to);
    }
    return to;
  }

  @Override
  @JsonIgnore
  public final void setTriggeringMessageMessageBusNameFrom(final XString val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val == null || val.isNull()) {
      _fldTriggeringMessageMessageBusName.clearValue();
    } else {
      _fldTriggeringMessageMessageBusName.setValueFrom(val);
    }
    _isDirty = true;
  }

  @Override
  @JsonIgnore
  public final void getTriggeringMessageMessageBusNameTo(final XString val) {
    _fldTriggeringMessageMessageBusName.getValueTo(val);
  }

  @Override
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

  @Override
  public final boolean hasTriggeringMessageMessageBusName() {
    return _fldTriggeringMessageMessageBusName.hasValue();
  }

  @Override
  public final void clearTriggeringMessageMessageBusName() {
    _fldTriggeringMessageMessageBusName.clearValue();
    _isDirty = true;
  }

  public static final int getTriggeringMessageMessageChannelNameFieldId() {
    return 20;
  }

  @Override
  @JsonProperty("triggeringMessageMessageChannelName")
  public final void setTriggeringMessageMessageChannelName(final String val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val != null) {
      _fldTriggeringMessageMessageChannelName.setValue(val);
    } else {
      _fldTriggeringMessageMessageChannelName.clearValue();
    }
    _isDirty = true;
  }

  @Override
  @JsonProperty("triggeringMessageMessageChannelName")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final String getTriggeringMessageMessageChannelName() {
    return _fldTriggeringMessageMessageChannelName.getValue();
  }

  @Override
  @JsonIgnore
  public final void lendTriggeringMessageMessageChannelName(final XString val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val == null || !val.isInitialized() || val.isNull()) setTriggeringMessageMessageChannelName((String) null);
    else {
      if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
      _fldTriggeringMessageMessageChannelName.setValue(val);
      _isDirty = true;
    }
  }

  @Override
  @JsonIgnore
  public final void setTriggeringMessageMessageChannelNameFrom(final long val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    _fldTriggeringMessageMessageChannelName.setValueFrom(val);
    _isDirty = true;
  }

  @Override
  @JsonIgnore
  public final <T extends XString> T getTriggeringMessageMessageChannelNameTo(final XString.Factory<T> factory) {
    T to = null;
    if (_fldTriggeringMessageMessageChannelName.hasValue()) {
      to = factory.create(false);
      _fldTriggeringMessageMessageChannelName.getValueTo(to);
    }
    return to;
  }

  @Override
  @JsonIgnore
  public final void setTriggeringMessageMessageChannelNameFrom(final XString val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val == null || val.isNull()) {
      _fldTriggeringMessageMessageChannelName.clearValue();
    } else {
      _fldTriggeringMessageMessageChannelName.setValueFrom(val);
    }
    _isDirty = true;
  }

  @Override
  @JsonIgnore
  public final void getTriggeringMessageMessageChannelNameTo(final XString val) {
    _fldTriggeringMessageMessageChannelName.getValueTo(val);
  }

  @Override
  @JsonIgnore
  public final XString getTriggeringMessageMessageChannelNameUnsafe() {
    return _fldTriggeringMessageMessageChannelName.getRawValue();
  }

  @JsonIgnore
  public final void setTriggeringMessageMessageChannelNameFrom(
      final XbufStringField val) {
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

  @Override
  public final boolean hasTriggeringMessageMessageChannelName() {
    return _fldTriggeringMessageMessageChannelName.hasValue();
  }

  @Override
  public final void clearTriggeringMessageMessageChannelName() {
    _fldTriggeringMessageMessageChannelName.clearValue();
    _isDirty = true;
  }

  public static final int getTriggeringMessageMessageChannelIdFieldId() {
    return 21;
  }

  @Override
  @JsonProperty("triggeringMessageMessageChannelId")
  public final void setTriggeringMessageMessageChannelId(final String val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val != null) {
      _fldTriggeringMessageMessageChannelId.setValue(val);
    } else {
      _fldTriggeringMessageMessageChannelId.clearValue();
    }
    _isDirty = true;
  }

  @Override
  @JsonProperty("triggeringMessageMessageChannelId")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final String getTriggeringMessageMessageChannelId() {
    return _fldTriggeringMessageMessageChannelId.getValue();
  }

  @Override
  @JsonIgnore
  public final void lendTriggeringMessageMessageChannelId(final XString val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val == null || !val.isInitialized() || val.isNull()) setTriggeringMessageMessageChannelId((String) null);
    else {
      if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
      _fldTriggeringMessageMessageChannelId.setValue(val);
      _isDirty = true;
    }
  }

  @Override
  @JsonIgnore
  public final void setTriggeringMessageMessageChannelIdFrom(final long val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    _fldTriggeringMessageMessageChannelId.setValueFrom(val);
    _isDirty = true;
  }

  @Override
  @JsonIgnore
  public final <T extends XString> T getTriggeringMessageMessageChannelIdTo(final XString.Factory<T> factory) {
    T to = null;
    if (_fldTriggeringMessageMessageChannelId.hasValue()) {
      to = factory.create(false);
      _fldTriggeringMessageMessageChannelId.getValueTo(to);
    }
    return to;
  }

  @Override
  @JsonIgnore
  public final void setTriggeringMessageMessageChannelIdFrom(final XString val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val == null || val.isNull()) {
      _fldTriggeringMessageMessageChannelId.clearValue();
    } else {
      _fldTriggeringMessageMessageChannelId.setValueFrom(val);
    }
    _isDirty = true;
  }

  @Override
  @JsonIgnore
  public final void getTriggeringMessageMessageChannelIdTo(final XString val) {
    _fldTriggeringMessageMessageChannelId.getValueTo(val);
  }

  @Override
  @JsonIgnore
  public final XString getTriggeringMessageMessageChannelIdUnsafe() {
    return _fldTriggeringMessageMessageChannelId.getRawValue();
  }

  @JsonIgnore
  public final void setTriggeringMessageMessageChannelIdFrom(
      final XbufStringField val) {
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

  @Override
  public final boolean hasTriggeringMessageMessageChannelId() {
    return _fldTriggeringMessageMessageChannelId.hasValue();
  }

  @Override
  public final void clearTriggeringMessageMessageChannelId() {
    _fldTriggeringMessageMessageChannelId.clearValue();
    _isDirty = true;
  }

  public static final int getTriggeringMessageMessageKeyFieldId() {
    return 22;
  }

  @Override
  @JsonProperty("triggeringMessageMessageKey")
  public final void setTriggeringMessageMessageKey(final String val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val != null) {
      _fldTriggeringMessageMessageKey.setValue(val);
    } else {
      _fldTriggeringMessageMessageKey.clearValue();
    }
    _isDirty = true;
  }

  @Override
  @JsonProperty("triggeringMessageMessageKey")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final String getTriggeringMessageMessageKey() {
    return _fldTriggeringMessageMessageKey.getValue();
  }

  // Same rules as the other lend methods: an empty or null input clears the field, and a mutable
  // one is rejected.
  @Override
  @JsonIgnore
  public final void lendTriggeringMessageMessageKey(final XString val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val == null || !val.isInitialized() || val.isNull()) setTriggeringMessageMessageKey((String) null);
    else {
      if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
      _fldTriggeringMessageMessageKey.setValue(val);
      _isDirty = true;
    }
  }

  @Override
  @JsonIgnore
  public final void setTriggeringMessageMessageKeyFrom(final long val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    _fldTriggeringMessageMessageKey.setValueFrom(val);
    _isDirty = true;
  }

  @Override
  @JsonIgnore
  public final <T extends XString> T getTriggeringMessageMessageKeyTo(final XString.Factory<T> factory) {
    T to = null;
    if (_fldTriggeringMessageMessageKey.hasValue()) {
      to = factory.create(false);
      _fldTriggeringMessageMessageKey.getValueTo(to);
    }
    return to;
  }

  @Override
  @JsonIgnore
  public final void setTriggeringMessageMessageKeyFrom(final XString val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val == null || val.isNull()) {
      _fldTriggeringMessageMessageKey.clearValue();
    } else {
      _fldTriggeringMessageMessageKey.setValueFrom(val);
    }
    _isDirty = true;
  }

  @Override
  @JsonIgnore
  public final void getTriggeringMessageMessageKeyTo(final XString val) {
    _fldTriggeringMessageMessageKey.getValueTo(val);
  }

  @Override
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

  @Override
  public final boolean hasTriggeringMessageMessageKey() {
    return _fldTriggeringMessageMessageKey.hasValue();
  }

  @Override
  public final void clearTriggeringMessageMessageKey() {
    _fldTriggeringMessageMessageKey.clearValue();
    _isDirty = true;
  }

  // True after any setter or clear call since the last sync, dispose or deserialize.
  public final boolean isDirty() {
    return _isDirty;
  }

  // The position in this array is the schema index, which is also the bitmask bit, the sync order
  // and the order desync expects ids in. Reordering it means changing fieldMapById,
  // fieldMapByName, setFieldInterest, syncFieldBitmask and both sync and desync. The static maps
  // are filled before any instance exists, so they are ready when each instance calls this.
  public static final XbufSchema createSchema() {
    final XbufField[] fields = new XbufField[15];
    fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
    fields[1] = XbufVariableDateField.create((short) 6022, "EventTimestamp");
    fields[2] = XbufVariableLongField.create((short) 23, "TriggeringMessageMessageSno");
    fields[3] = XbufVariableIntField.create((short) 24, "TriggeringMessageMessageFlowId");
    fields[4] = XbufVariableIntField.create((short) 25, "TriggeringMessageMessageSenderId");
    fields[5] = XbufVariableShortField.create((short) 26, "TriggeringMessageMessageFactoryId");
    fields[6] = XbufVariableShortField.create((short) 27, "TriggeringMessageMessageViewId");
    fields[7] = XbufVariableByteField.create((short) 28, "TriggeringMessageMessageEncodingType");
    fields[8] = XbufVariableLongField.create((short) 16, "Timestamp");
    fields[9] = SrvMonXvmHeader.Field.create((short) 6019, "XvmHeader");
    fields[10] = XbufStringField.create((short) 6021, "EventSource");
    fields[11] = XbufStringField.create((short) 19, "TriggeringMessageMessageBusName");
    fields[12] = XbufStringField.create((short) 20, "TriggeringMessageMessageChannelName");
    fields[13] = XbufStringField.create((short) 21, "TriggeringMessageMessageChannelId");
    fields[14] = XbufStringField.create((short) 22, "TriggeringMessageMessageKey");
    return XbufSchema.create(
            fields,
            SrvMonAppUnhandledMessageMessage.fieldMapByName,
            SrvMonAppUnhandledMessageMessage.fieldMapById);
  }

  // sync runs first so the body buffer reflects the latest setters; the result is a new array
  // exactly as long as the body.
  @Override
  public final byte[] serializeToByteArray() {
    sync();
    final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
    final byte[] array = new byte[bodyBuffer.getLength()];
    bodyBuffer.getTo(0, array, 0, array.length);
    return array;
  }

  // Allocates a heap buffer sized to the synced body and copies the body into it.
  public final ByteBuffer serializeToByteBuffer() {
    sync();
    final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
    final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
    bodyBuffer.getTo(0, buffer, buffer.capacity());
    return buffer;
  }

  // The caller owns the returned IOBuffer; copyInto shows the release-and-dispose pattern for it.
  public final IOBuffer serializeToIOBuffer(final boolean useNative) {
    sync();
    final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
    final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
    bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
    return ioBuffer;
  }

  // Acquires the packet before returning it, so the caller gets its own reference to dispose while
  // this message keeps its own.
  @Override
  public final PktPacket serializeToPacket() {
    sync();
    _packet.acquire();
    return _packet;
  }

  // Releases the header reference, resets the container and parses the bytes into this message's
  // own packet body. _isDirty is cleared because the buffer now matches the fields. Any failure is
  // wrapped in RuntimeException.
  @Override
  public final SrvMonAppUnhandledMessageMessage deserializeFromByteArray(final byte[] array) {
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

  @Override
  public final SrvMonAppUnhandledMessageMessage deserializeFromByteBuffer(
      final ByteBuffer buffer) {
    // mark and reset in finally return the caller's buffer position to where it was, even when
    // parsing fails; all remaining bytes are read.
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

  // Copies the argument's body bytes into this message's own packet. The argument is disposed in
  // finally whether or not parsing succeeds, so the caller hands over one reference.
  @Override
  public final SrvMonAppUnhandledMessageMessage deserializeFromPacket(final PktPacket packet) {
    try {
      clearFieldReferences();
      _container.reset();
      _packet
          .getBody()
          .deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
      _isDirty = false;
      return this;
    } catch (Exception e) {
      throw new RuntimeException(e);
    } finally {
      packet.dispose();
    }
  }

  // With hint bit value 1 set, the container syncs itself. Otherwise a clean object returns at
  // once. syncPrepare gives the start offset, and each present field at or above the late-sync
  // boundary is written in schema order, with pos advanced by the bytes written. For example, with
  // boundary 10 and only eventSource and key present, indexes 10 and 14 are written.
  public final void sync() {
    if ((_optimizationHints & 1) == 1) {
      _container.sync();
    } else {
      if (!_isDirty) {
        return;
      }
      int pos = 0;
      final PktBuffer buffer = _container.getBackingBuffer();
      pos = this._container.syncPrepare();
      try {
        // This return still passes through the finally block, so syncDone runs and the dirty flag
        // is cleared.
        if (this._lateSyncBoundary == Integer.MAX_VALUE) {
          return;
        }
        final boolean[] hasValues = this._container.getHasValues();
        // Each test reads as schema index at or above _lateSyncBoundary; hasValues is indexed by
        // the field's schema index.
        if (0 >= this._lateSyncBoundary && hasValues[this._fldXRogType.index]) {
          pos += this._fldXRogType.sync(buffer, pos);
        }
        if (1 >= this._lateSyncBoundary && hasValues[this._fldEventTimestamp.index]) {
          pos += this._fldEventTimestamp.sync(buffer, pos);
        }
        if (2 >= this._lateSyncBoundary && hasValues[this._fldTriggeringMessageMessageSno.index]) {
          pos += this._fldTriggeringMessageMessageSno.sync(buffer, pos);
        }
        if (3 >= this._lateSyncBoundary && hasValues[this._fldTriggeringMessageMessageFlowId.index]) {
          pos += this._fldTriggeringMessageMessageFlowId.sync(buffer, pos);
        }
        if (4 >= this._lateSyncBoundary
            && hasValues[this._fldTriggeringMessageMessageSenderId.index]) {
          pos += this._fldTriggeringMessageMessageSenderId.sync(buffer, pos);
        }
        if (5 >= this._lateSyncBoundary
            && hasValues[this._fldTriggeringMessageMessageFactoryId.index]) {
          pos += this._fldTriggeringMessageMessageFactoryId.sync(buffer, pos);
        }
        if (6 >= this._lateSyncBoundary
            && hasValues[this._fldTriggeringMessageMessageViewId.index]) {
          pos += this._fldTriggeringMessageMessageViewId.sync(buffer, pos);
        }
        if (7 >= this._lateSyncBoundary
            && hasValues[this._fldTriggeringMessageMessageEncodingType.index]) {
          pos += this._fldTriggeringMessageMessageEncodingType.sync(buffer, pos);
        }
        if (8 >= this._lateSyncBoundary && hasValues[this._fldTimestamp.index]) {
          pos += this._fldTimestamp.sync(buffer, pos);
        }
        if (9 >= this._lateSyncBoundary && hasValues[this._fldXvmHeader.index]) {
          pos += this._fldXvmHeader.sync(buffer, pos);
        }
        if (10 >= this._lateSyncBoundary && hasValues[this._fldEventSource.index]) {
          pos += this._fldEventSource.sync(buffer, pos);
        }
        if (11 >= this._lateSyncBoundary
            && hasValues[this._fldTriggeringMessageMessageBusName.index]) {
          pos += this._fldTriggeringMessageMessageBusName.sync(buffer, pos);
        }
        if (12 >= this._lateSyncBoundary
            && hasValues[this._fldTriggeringMessageMessageChannelName.index]) {
          pos += this._fldTriggeringMessageMessageChannelName.sync(buffer, pos);
        }
        if (13 >= this._lateSyncBoundary
            && hasValues[this._fldTriggeringMessageMessageChannelId.index]) {
          pos += this._fldTriggeringMessageMessageChannelId.sync(buffer, pos);
        }
        if (14 >= this._lateSyncBoundary
            && hasValues[this._fldTriggeringMessageMessageKey.index]) {
          pos += this._fldTriggeringMessageMessageKey.sync(buffer, pos);
        }

      } finally {
        // Runs even if a field's sync throws, so the container is never left mid-sync and the
        // object is marked clean.
        this._container.syncDone();
        _isDirty = false;
      }
    }
  }

  // True only when the owned packet came from a pool.
  protected final boolean isPooled() {
    return this._packet != null && this._packet.getPool() != null;
  }

  // The new instance comes from the factory, and its content is then replaced by copyInto.
  @Override
  public final SrvMonAppUnhandledMessageMessage copy() {
    final SrvMonAppUnhandledMessageMessage copy = create();
    copyInto(copy);
    return copy;
  }

  // Copies by a byte round trip: serialize this object (which syncs it) into a native IOBuffer,
  // parse that into the target, release and dispose the temporary buffer, then let the base class
  // copy its own copyable fields. The target's earlier content is replaced. A read-only target
  // throws before anything changes.
  @Override
  public final void copyInto(final SrvMonAppUnhandledMessageMessage copy) {
    if (copy.readOnly) {
      throw new IllegalStateException("copy target is read only");
    }
    final IOBuffer buffer = serializeToIOBuffer(true);
    copy.deserializeFromByteBuffer(buffer.takeBuffer());
    buffer.releaseBuffer().dispose();
    this.copyCopyableFieldsToCopy(copy);
  }

  // Called by the container to decode fields starting at pos. It returns how many bytes it
  // consumed, and frameOnly is passed on to each field. Ids are matched only in schema order. For
  // example, a buffer holding ids 1, 23 and 19 decodes 1, passes the 6022 check, decodes 23,
  // passes 24 to 6021, and decodes 19. An id that matches none of the remaining checks ends the
  // walk.
  public final int desync(final PktBuffer buffer, final int pos, final boolean frameOnly) {
    int len = 0;
    // Either hint bit makes desync consume nothing.
    if ((_optimizationHints & 1) == 1) {
      return len;
    }
    if ((_optimizationHints & 2) == 2) {
      return len;
    }
    final int limit = buffer.getLength();
    // An empty buffer, or pos at the end of it, returns 0 before any id is read.
    if (pos + len >= limit) return len;
    short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    if (id == 1) {
      // A null mask means no interest was set, so the field is decoded; setFieldInterest always
      // sets bit 0, so xRogType is decoded either way.
      if (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & (1L << 0)) != 0)) {
        len += _fldXRogType.desync(buffer, pos + len, frameOnly);
      } else {
        // Fields outside the interest mask are stepped over without being decoded, so len still
        // advances past them.
        len += XbufField.skip(buffer, pos + len, varintDesyncLength);
      }
      // Each step stops once the consumed bytes reach the buffer's length, before reading another
      // id.
      if (pos + len >= limit) return len;
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if (id == 6022) {
      if (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & (1L << 1)) != 0)) {
        len += _fldEventTimestamp.desync(buffer, pos + len, frameOnly);
      } else {
        len += XbufField.skip(buffer, pos + len, varintDesyncLength);
      }
      if (pos + len >= limit) return len;
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if (id == 23) {
      if (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & (1L << 2)) != 0)) {
        len += _fldTriggeringMessageMessageSno.desync(buffer, pos + len, frameOnly);
      } else {
        len += XbufField.skip(buffer, pos + len, varintDesyncLength);
      }
      if (pos + len >= limit) return len;
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if (id == 24) {
      if (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & (1L << 3)) != 0)) {
        len += _fldTriggeringMessageMessageFlowId.desync(buffer, pos + len, frameOnly);
      } else {
        len += XbufField.skip(buffer, pos + len, varintDesyncLength);
      }
      if (pos + len >= limit) return len;
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if (id == 25) {
      if (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & (1L << 4)) != 0)) {
        len += _fldTriggeringMessageMessageSenderId.desync(buffer, pos + len, frameOnly);
      } else {
        len += XbufField.skip(buffer, pos + len, varintDesyncLength);
      }
      if (pos + len >= limit) return len;
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if (id == 26) {
      if (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & (1L << 5)) != 0)) {
        len += _fldTriggeringMessageMessageFactoryId.desync(buffer, pos + len, frameOnly);
      } else {
        len += XbufField.skip(buffer, pos + len, varintDesyncLength);
      }
      if (pos + len >= limit) return len;
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if (id == 27) {
      if (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & (1L << 6)) != 0)) {
        len += _fldTriggeringMessageMessageViewId.desync(buffer, pos + len, frameOnly);
      } else {
        len += XbufField.skip(buffer, pos + len, varintDesyncLength);
      }
      if (pos + len >= limit) return len;
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if (id == 28) {
      if (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & (1L << 7)) != 0)) {
        len += _fldTriggeringMessageMessageEncodingType.desync(buffer, pos + len, frameOnly);
      } else {
        len += XbufField.skip(buffer, pos + len, varintDesyncLength);
      }
      if (pos + len >= limit) return len;
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if (id == 16) {
      if (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & (1L << 8)) != 0)) {
        len += _fldTimestamp.desync(buffer, pos + len, frameOnly);
      } else {
        len += XbufField.skip(buffer, pos + len, varintDesyncLength);
      }
      if (pos + len >= limit) return len;
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    // The nested header decodes through its own Field, whose fields are filtered by the interest
    // that setFieldInterest forwarded.
    if (id == 6019) {
      if (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & (1L << 9)) != 0)) {
        len += _fldXvmHeader.desync(buffer, pos + len, frameOnly);
      } else {
        len += XbufField.skip(buffer, pos + len, varintDesyncLength);
      }
      if (pos + len >= limit) return len;
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if (id == 6021) {
      if (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & (1L << 10)) != 0)) {
        len += _fldEventSource.desync(buffer, pos + len, frameOnly);
      } else {
        len += XbufField.skip(buffer, pos + len, varintDesyncLength);
      }
      if (pos + len >= limit) return len;
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if (id == 19) {
      if (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & (1L << 11)) != 0)) {
        len += _fldTriggeringMessageMessageBusName.desync(buffer, pos + len, frameOnly);
      } else {
        len += XbufField.skip(buffer, pos + len, varintDesyncLength);
      }
      if (pos + len >= limit) return len;
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if (id == 20) {
      if (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & (1L << 12)) != 0)) {
        len += _fldTriggeringMessageMessageChannelName.desync(buffer, pos + len, frameOnly);
      } else {
        len += XbufField.skip(buffer, pos + len, varintDesyncLength);
      }
      if (pos + len >= limit) return len;
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if (id == 21) {
      if (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & (1L << 13)) != 0)) {
        len += _fldTriggeringMessageMessageChannelId.desync(buffer, pos + len, frameOnly);
      } else {
        len += XbufField.skip(buffer, pos + len, varintDesyncLength);
      }
      if (pos + len >= limit) return len;
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    // Last field in schema order; any bytes after it are left for the caller, because len counts
    // only the fields that were matched.
    if (id == 22) {
      if (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & (1L << 14)) != 0)) {
        len += _fldTriggeringMessageMessageKey.desync(buffer, pos + len, frameOnly);
      } else {
        len += XbufField.skip(buffer, pos + len, varintDesyncLength);
      }
      if (pos + len >= limit) return len;
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    return len;
  }

  public boolean needsSync() {
    return false;
  }

  // Each accessor is registered under both its schema name and its JSON name, so XRogType and
  // xRogType both resolve. xvmHeader has no entry.
  private final static HashMap<String, RogField<SrvMonAppUnhandledMessageMessage, ?>>
      reflectableFields = new HashMap<>(14);

  // Maps each wire id to its schema index, and fieldMapByName does the same for schema names;
  // XbufSchema.create receives both.
  private static final OpenIntObjectHashMap fieldMapById;

  private static final Map<String, Integer> fieldMapByName;

  static {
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
    // Defaults are fixed here before any instance exists, and optimizeFor and setDesyncPolicy can
    // replace them afterwards.
    _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppUnhandledMessageMessage.class);
    _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppUnhandledMessageMessage.class);
    // wire field id and schema name -> index in the schema's field array
    fieldMapById = new OpenIntObjectHashMap(15, 0.0, 0.5);
    fieldMapByName = new HashMap<>(15);
    // Example: id 6022 maps to index 1, the same slot as bit 1 in _fieldBitmask and in the
    // interest mask.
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
  }

  // A null name throws. A name in the accessor table answers true at once; any other path is
  // checked by reflection against the message argument.
  public final boolean fieldExists(final Object message, final String name) {
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    if (reflectableFields.containsKey(name)) {
      return true;
    }
    return UtlReflection.hasPath(message, name);
  }

  // Names in the accessor table are reflectable. Other paths are resolved to their unwrapped
  // return type: unknown types and arrays give false; enums, primitives, Date, Currency, String
  // and XString subtypes give true; any other type, such as a nested node, gives false.
  public final boolean isFieldReflectable(final Object message, final String name) {
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    if (reflectableFields.containsKey(name)) {
      return true;
    }
    final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
    if (c == null || c.isArray()) {
      return false;
    }
    if (c.isEnum() || c.isPrimitive()) {
      return true;
    }
    if (c == Date.class || c == Currency.class) {
      return true;
    }
    if (c == String.class) {
      return true;
    }
    if (XString.class.isAssignableFrom(c)) {
      return true;
    }
    return false;
  }

  // Splits on dots, so "a.b" becomes two components and goes down the reflection path.
  public final String getFieldValueAsString(final Object message, final String name) {
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    return getFieldValueAsString(message, name.split("\\."));
  }

  // A path with several components is resolved by reflection from this object, not from the
  // message argument. A single name goes through the accessor table, and an unknown name returns
  // null rather than throwing.
  public final String getFieldValueAsString(final Object message, final String[] pathComponents) {
    if (pathComponents == null || pathComponents.length == 0) {
      throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    }
    if (pathComponents.length != 1) {
      final Object object = UtlReflection.getProperty(this, 0, pathComponents);
      return object == null ? null : String.valueOf(object);
    }
    final RogField<SrvMonAppUnhandledMessageMessage, ?> accessor =
        reflectableFields.get(pathComponents[0]);
    if (accessor != null) {
      // getValue does not check presence, so an unset primitive field still yields whatever its
      // getter returns, while an unset String or Date field yields null.
      final Object val = accessor.getValue(this);
      return val != null ? val.toString() : null;
    } else {
      return null;
    }
  }

  public final XString getFieldValueAsRawString(final Object message, final String name) {
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    return getFieldValueAsRawString(message, name.split("\\."));
  }

  // Same lookup as getFieldValueAsString, with the text wrapped in a new XString.
  public final XString getFieldValueAsRawString(
      final Object message, final String[] pathComponents) {
    if (pathComponents == null || pathComponents.length == 0) {
      throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    }
    if (pathComponents.length != 1) {
      final Object object = UtlReflection.getProperty(this, 0, pathComponents);
      return object == null ? null : XString.create(object.toString());
    }
    final RogField<SrvMonAppUnhandledMessageMessage, ?> accessor =
        reflectableFields.get(pathComponents[0]);
    if (accessor != null) {
      final Object val = accessor.getValue(this);
      return val != null ? XString.create(val.toString()) : null;
    } else {
      return null;
    }
  }

  public final boolean appendFieldValueTo(
      final Object message, final String name, final XString target) {
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    return appendFieldValueTo(message, name.split("\\."), target);
  }

  // A single name is delegated to the accessor's appendValueTo, which returns false for an unset
  // field, unlike getFieldValueAsString. Multi-part paths append the reflected value's toString,
  // and an unknown name or a null value returns false.
  @SuppressWarnings("unchecked")
  public final boolean appendFieldValueTo(
      final Object node, final String[] pathComponents, final XString target) {
    if (pathComponents == null || pathComponents.length == 0) {
      throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    }
    if (pathComponents.length != 1) {
      final Object object = UtlReflection.getProperty(this, 0, pathComponents);
      if (object == null) {
        return false;
      } else {
        target.append(object.toString());
        return true;
      }
    }
    final RogField<SrvMonAppUnhandledMessageMessage, ?> accessor =
        reflectableFields.get(pathComponents[0]);
    if (accessor != null) {
      return accessor.appendValueTo(this, target);
    } else {
      return false;
    }
  }

  public final IStoreObject.EncodingType getContentEncodingType() {
    return IStoreObject.EncodingType.Xbuf;
  }

  // Alias for serializeToPacket, so the caller receives an acquired reference.
  public final PktPacket serialize() {
    return serializeToPacket();
  }

  // Alias for deserializeFromPacket, which disposes the packet passed in.
  @Override
  public final SrvMonAppUnhandledMessageMessage deserialize(final PktPacket packet) {
    return deserializeFromPacket(packet);
  }

  public final IStoreObject setFieldValue(final int id, final Object val) {
    return this;
  }

  // Builds a fresh annotation-only ObjectMapper on each call, with auto-detection off, so only
  // annotated members are written. Dates use GMT in yyyyMMdd-HH:mm:ss.SSS form, and indenting
  // follows nv.indent.json. Unlike serializeToJson, this does not sync the bitmask first.
  public final String toJsonString(
      final boolean includeMetadata,
      final String metadataObjectName,
      final String payloadObjectName) {
    final ObjectMapper mapper = new ObjectMapper();
    final boolean indent = XRuntime.getValue("nv.indent.json", false);
    mapper
        .configure(MapperFeature.USE_ANNOTATIONS, true)
        .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
        .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
        .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
        .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
        .configure(SerializationFeature.INDENT_OUTPUT, indent);
    // SimpleDateFormat is not thread-safe, so a new instance is created for each call.
    final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    mapper.setDateFormat(dateFormat);
    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      // With metadata and no indenting, the output is {"metadata":M, "data": P}, with null names
      // falling back to metadata and data. Indenting swaps the separating spaces for newlines and
      // closes with a newline before the brace.
      if (includeMetadata) {
        final StringBuffer sb = new StringBuffer();
        sb.append("{\"")
            .append(
                metadataObjectName != null ? metadataObjectName : "metadata")
            .append("\":");
        sb.append(metadataToJsonString()).append(",");
        sb.append(indent ? "\n" : " ");
        sb.append("\"")
            .append(payloadObjectName != null ? payloadObjectName : "data")
            .append("\":");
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

  public final String toJsonString() {
    return this.toJsonString(false, null, null);
  }

  // Visits all fifteen fields by JSON name in schema order, calling each getter whether or not the
  // field is set.
  protected final void visitFields(final RogGraphVisitor visitor) {
    visitField(visitor, "xRogType", getXRogType());
    visitField(visitor, "eventTimestamp", getEventTimestamp());
    visitField(visitor, "triggeringMessageMessageSno", getTriggeringMessageMessageSno());
    visitField(visitor, "triggeringMessageMessageFlowId", getTriggeringMessageMessageFlowId());
    visitField(
        visitor, "triggeringMessageMessageSenderId", getTriggeringMessageMessageSenderId());
    visitField(
        visitor, "triggeringMessageMessageFactoryId", getTriggeringMessageMessageFactoryId());
    visitField(visitor, "triggeringMessageMessageViewId", getTriggeringMessageMessageViewId());
    visitField(
        visitor,
        "triggeringMessageMessageEncodingType",
        getTriggeringMessageMessageEncodingType());
    visitField(visitor, "timestamp", getTimestamp());
    visitField(visitor, "xvmHeader", getXvmHeader());
    visitField(visitor, "eventSource", getEventSource());
    visitField(
        visitor, "triggeringMessageMessageBusName", getTriggeringMessageMessageBusName());
    visitField(
        visitor,
        "triggeringMessageMessageChannelName",
        getTriggeringMessageMessageChannelName());
    visitField(visitor, "triggeringMessageMessageChannelId", getTriggeringMessageMessageChannelId());
    visitField(visitor, "triggeringMessageMessageKey", getTriggeringMessageMessageKey());
  }

  // Appends the base description and then only the fields that are present, as Name=value pairs,
  // for example ... {Timestamp=100,EventSource=app}. Dates are printed in GMT in the same pattern
  // toJsonString uses.
  @SuppressWarnings("deprecation")
  @Override
  public final String toString() {
    final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    final StringBuilder builder = new StringBuilder();
    builder.append(super.toString());
    builder.append(" {");
    int c = 0;
    if (hasXRogType()) {
      // c++ counts the entries appended so far, so only the first one goes in without a leading
      // comma.
      builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
    }
    if (hasEventTimestamp()) {
      builder
          .append(0 == c++ ? "" : ",")
          .append("EventTimestamp=")
          .append(getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp()));
    }
    if (hasTriggeringMessageMessageSno()) {
      builder
          .append(0 == c++ ? "" : ",")
          .append("TriggeringMessageMessageSno=")
          .append(getTriggeringMessageMessageSno());
    }
    if (hasTriggeringMessageMessageFlowId()) {
      builder
          .append(0 == c++ ? "" : ",")
          .append("TriggeringMessageMessageFlowId=")
          .append(getTriggeringMessageMessageFlowId());
    }
    if (hasTriggeringMessageMessageSenderId()) {
      builder
          .append(0 == c++ ? "" : ",")
          .append("TriggeringMessageMessageSenderId=")
          .append(getTriggeringMessageMessageSenderId());
    }
    if (hasTriggeringMessageMessageFactoryId()) {
      builder
          .append(0 == c++ ? "" : ",")
          .append("TriggeringMessageMessageFactoryId=")
          .append(getTriggeringMessageMessageFactoryId());
    }
    if (hasTriggeringMessageMessageViewId()) {
      builder
          .append(0 == c++ ? "" : ",")
          .append("TriggeringMessageMessageViewId=")
          .append(getTriggeringMessageMessageViewId());
    }
    if (hasTriggeringMessageMessageEncodingType()) {
      builder
          .append(0 == c++ ? "" : ",")
          .append("TriggeringMessageMessageEncodingType=")
          .append(getTriggeringMessageMessageEncodingType());
    }
    if (hasTimestamp()) {
      builder.append(0 == c++ ? "" : ",").append("Timestamp=").append(getTimestamp());
    }
    if (hasXvmHeader()) {
      builder.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
    }
    if (hasEventSource()) {
      builder.append(0 == c++ ? "" : ",").append("EventSource=").append(getEventSource());
    }
    if (hasTriggeringMessageMessageBusName()) {
      builder
          .append(0 == c++ ? "" : ",")
          .append("TriggeringMessageMessageBusName=")
          .append(getTriggeringMessageMessageBusName());
    }
    if (hasTriggeringMessageMessageChannelName()) {
      builder
          .append(0 == c++ ? "" : ",")
          .append("TriggeringMessageMessageChannelName=")
          .append(getTriggeringMessageMessageChannelName());
    }
    if (hasTriggeringMessageMessageChannelId()) {
      builder
          .append(0 == c++ ? "" : ",")
          .append("TriggeringMessageMessageChannelId=")
          .append(getTriggeringMessageMessageChannelId());
    }
    if (hasTriggeringMessageMessageKey()) {
      builder
          .append(0 == c++ ? "" : ",")
          .append("TriggeringMessageMessageKey=")
          .append(getTriggeringMessageMessageKey());
    }
    builder.append("}");
    return builder.toString();
  }
}
