/*
 * Holds one duplicate-acknowledgement alert as 15 typed fields whose values live in an xbuf field
 * container inside a packet that the message owns. Setters write into the field objects and mark
 * the message dirty; sync() then writes the set fields into the container's backing buffer in
 * schema-index order. desync() goes the other way and reads fields from a buffer in a fixed
 * wire-id order, skipping any field that the static interest bitmask leaves out. RogField
 * accessors and the two name maps serve reflection by field name, Jackson annotations drive JSON,
 * and dispose/undispose/acquire keep the packet and the nested XvmHeader reference-counted. The
 * static field interest and optimization hints must be set before the first instance is
 * constructed.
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
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonAlertFactory.class, typeId = 1, vfid = 35, ofid = 35)
@JsonPropertyOrder({ "xRogType", "eventTimestamp", "triggeringMessageMessageSno", "triggeringMessageMessageFlowId", "triggeringMessageMessageSenderId", "triggeringMessageMessageFactoryId", "triggeringMessageMessageViewId", "triggeringMessageMessageEncodingType", "timestamp", "xvmHeader", "eventSource", "triggeringMessageMessageBusName", "triggeringMessageMessageChannelName", "triggeringMessageMessageChannelId", "triggeringMessageMessageKey" })
public final class SrvMonAppDuplicateAcknowledgementAlertMessage extends RogNode implements ISrvMonAppDuplicateAcknowledgementAlertMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

	// Shared zero-length array that callers can return in place of allocating a new empty array
	// each time.
	public final static SrvMonAppDuplicateAcknowledgementAlertMessage[] EMPTY_ARRAY = new SrvMonAppDuplicateAcknowledgementAlertMessage[0];


    // Packet body type bound to the same packet type number, 1150942, that the no-argument
    // constructor asks PktFactory for. Its constructor is private, so the static create methods
    // are the only way to build one.
    public final static class PacketBody extends PktBodyXbufContainer {

        private PacketBody(Properties  props, boolean isNative) {
             super(1150942, props, isNative);
        }

        /**
         * Always builds a native body. The no-argument overload below passes null properties
         * through to this one.
         */
        public static PktBody create(Properties props) {
             return new PacketBody(props, true);
        }

        public static PktBody create() {
              return PacketBody.create(null);
        }
    }

    // Read once from the runtime configuration key nv.rog.useFieldReflectors when the class loads,
    // defaulting to true when the key is not set.
    final static boolean USE_FIELD_REFLECTORS = XRuntime. <Boolean> getValue("nv.rog.useFieldReflectors", true);

	// Each RogField below adapts one field to a generic get/set/append interface used by the
	// reflection methods near the end of the class. setValue with null clears the field instead of
	// storing it. appendValueTo returns false for an unset field, so a caller can tell an absent
	// value from a stored zero.
	private static final RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, Short> _accXRogType = new RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, Short>(0, "xRogType", SrvMonAppDuplicateAcknowledgementAlertMessage.class, "xRogType", Short.class, null) {

			private static final long serialVersionUID = 1L;

			public final void setValue(SrvMonAppDuplicateAcknowledgementAlertMessage node, Short val) {
				if(val == null)
					node.clearXRogType();
				else
					node.setXRogType(val);
			}

			public final Short getValue(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
				return node.getXRogType();
			}

			public final boolean appendValueTo(SrvMonAppDuplicateAcknowledgementAlertMessage node, XString target) {
				if(!node.hasXRogType()) return false;
				target.append(node.getXRogType());
				return true;
			}

			public final boolean isFieldSet(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
				return node.hasXRogType();
			}

	};
	// Unlike the numeric accessors, the date accessor leaves formatting to the RogField base class
	// once it has checked that the field is set.
	private static final RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, Date> _accEventTimestamp = new RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, Date>(0, "eventTimestamp", SrvMonAppDuplicateAcknowledgementAlertMessage.class, "eventTimestamp", Date.class, null) {

			private static final long serialVersionUID = 1L;

			public final void setValue(SrvMonAppDuplicateAcknowledgementAlertMessage node, Date val) {
				if(val == null)
					node.clearEventTimestamp();
				else
					node.setEventTimestamp(val);
			}

			public final Date getValue(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
				return node.getEventTimestamp();
			}

			public final boolean appendValueTo(SrvMonAppDuplicateAcknowledgementAlertMessage node, XString target) {
				if(!node.hasEventTimestamp()) return false;
				return super.appendValueTo(node, target);
			}

			public final boolean isFieldSet(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
				return node.hasEventTimestamp();
			}

	};
	private static final RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, Long> _accTriggeringMessageMessageSno = new RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, Long>(0, "triggeringMessageMessageSno", SrvMonAppDuplicateAcknowledgementAlertMessage.class, "triggeringMessageMessageSno", Long.class, null) {

			private static final long serialVersionUID = 1L;

			public final void setValue(SrvMonAppDuplicateAcknowledgementAlertMessage node, Long val) {
				if(val == null)
					node.clearTriggeringMessageMessageSno();
				else
					node.setTriggeringMessageMessageSno(val);
			}

			public final Long getValue(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
				return node.getTriggeringMessageMessageSno();
			}

			public final boolean appendValueTo(SrvMonAppDuplicateAcknowledgementAlertMessage node, XString target) {
				if(!node.hasTriggeringMessageMessageSno()) return false;
				target.append(node.getTriggeringMessageMessageSno());
				return true;
			}

			public final boolean isFieldSet(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
				return node.hasTriggeringMessageMessageSno();
			}

	};
	private static final RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, Integer> _accTriggeringMessageMessageFlowId = new RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, Integer>(0, "triggeringMessageMessageFlowId", SrvMonAppDuplicateAcknowledgementAlertMessage.class, "triggeringMessageMessageFlowId", Integer.class, null) {

			private static final long serialVersionUID = 1L;

			public final void setValue(SrvMonAppDuplicateAcknowledgementAlertMessage node, Integer val) {
				if(val == null)
					node.clearTriggeringMessageMessageFlowId();
				else
					node.setTriggeringMessageMessageFlowId(val);
			}

			public final Integer getValue(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
				return node.getTriggeringMessageMessageFlowId();
			}

			public final boolean appendValueTo(SrvMonAppDuplicateAcknowledgementAlertMessage node, XString target) {
				if(!node.hasTriggeringMessageMessageFlowId()) return false;
				target.append(node.getTriggeringMessageMessageFlowId());
				return true;
			}

			public final boolean isFieldSet(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
				return node.hasTriggeringMessageMessageFlowId();
			}

	};
	private static final RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, Integer> _accTriggeringMessageMessageSenderId = new RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, Integer>(0, "triggeringMessageMessageSenderId", SrvMonAppDuplicateAcknowledgementAlertMessage.class, "triggeringMessageMessageSenderId", Integer.class, null) {

			private static final long serialVersionUID = 1L;

			public final void setValue(SrvMonAppDuplicateAcknowledgementAlertMessage node, Integer val) {
				if(val == null)
					node.clearTriggeringMessageMessageSenderId();
				else
					node.setTriggeringMessageMessageSenderId(val);
			}

			public final Integer getValue(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
				return node.getTriggeringMessageMessageSenderId();
			}

			public final boolean appendValueTo(SrvMonAppDuplicateAcknowledgementAlertMessage node, XString target) {
				if(!node.hasTriggeringMessageMessageSenderId()) return false;
				target.append(node.getTriggeringMessageMessageSenderId());
				return true;
			}

			public final boolean isFieldSet(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
				return node.hasTriggeringMessageMessageSenderId();
			}

	};
	private static final RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, Short> _accTriggeringMessageMessageFactoryId = new RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, Short>(0, "triggeringMessageMessageFactoryId", SrvMonAppDuplicateAcknowledgementAlertMessage.class, "triggeringMessageMessageFactoryId", Short.class, null) {

			private static final long serialVersionUID = 1L;

			public final void setValue(SrvMonAppDuplicateAcknowledgementAlertMessage node, Short val) {
				if(val == null)
					node.clearTriggeringMessageMessageFactoryId();
				else
					node.setTriggeringMessageMessageFactoryId(val);
			}

			public final Short getValue(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
				return node.getTriggeringMessageMessageFactoryId();
			}

			public final boolean appendValueTo(SrvMonAppDuplicateAcknowledgementAlertMessage node, XString target) {
				if(!node.hasTriggeringMessageMessageFactoryId()) return false;
				target.append(node.getTriggeringMessageMessageFactoryId());
				return true;
			}

			public final boolean isFieldSet(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
				return node.hasTriggeringMessageMessageFactoryId();
			}

	};
	private static final RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, Short> _accTriggeringMessageMessageViewId = new RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, Short>(0, "triggeringMessageMessageViewId", SrvMonAppDuplicateAcknowledgementAlertMessage.class, "triggeringMessageMessageViewId", Short.class, null) {

			private static final long serialVersionUID = 1L;

			public final void setValue(SrvMonAppDuplicateAcknowledgementAlertMessage node, Short val) {
				if(val == null)
					node.clearTriggeringMessageMessageViewId();
				else
					node.setTriggeringMessageMessageViewId(val);
			}

			public final Short getValue(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
				return node.getTriggeringMessageMessageViewId();
			}

			public final boolean appendValueTo(SrvMonAppDuplicateAcknowledgementAlertMessage node, XString target) {
				if(!node.hasTriggeringMessageMessageViewId()) return false;
				target.append(node.getTriggeringMessageMessageViewId());
				return true;
			}

			public final boolean isFieldSet(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
				return node.hasTriggeringMessageMessageViewId();
			}

	};
	private static final RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, Byte> _accTriggeringMessageMessageEncodingType = new RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, Byte>(0, "triggeringMessageMessageEncodingType", SrvMonAppDuplicateAcknowledgementAlertMessage.class, "triggeringMessageMessageEncodingType", Byte.class, null) {

			private static final long serialVersionUID = 1L;

			public final void setValue(SrvMonAppDuplicateAcknowledgementAlertMessage node, Byte val) {
				if(val == null)
					node.clearTriggeringMessageMessageEncodingType();
				else
					node.setTriggeringMessageMessageEncodingType(val);
			}

			public final Byte getValue(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
				return node.getTriggeringMessageMessageEncodingType();
			}

			public final boolean appendValueTo(SrvMonAppDuplicateAcknowledgementAlertMessage node, XString target) {
				if(!node.hasTriggeringMessageMessageEncodingType()) return false;
				target.append(node.getTriggeringMessageMessageEncodingType());
				return true;
			}

			public final boolean isFieldSet(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
				return node.hasTriggeringMessageMessageEncodingType();
			}

	};
	// Accessor for the deprecated timestamp field; it still takes part in reflection just like the
	// others.
	private static final RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, Long> _accTimestamp = new RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, Long>(0, "timestamp", SrvMonAppDuplicateAcknowledgementAlertMessage.class, "timestamp", Long.class, null) {

			private static final long serialVersionUID = 1L;

			public final void setValue(SrvMonAppDuplicateAcknowledgementAlertMessage node, Long val) {
				if(val == null)
					node.clearTimestamp();
				else
					node.setTimestamp(val);
			}

			public final Long getValue(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
				return node.getTimestamp();
			}

			public final boolean appendValueTo(SrvMonAppDuplicateAcknowledgementAlertMessage node, XString target) {
				if(!node.hasTimestamp()) return false;
				target.append(node.getTimestamp());
				return true;
			}

			public final boolean isFieldSet(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
				return node.hasTimestamp();
			}

	};
	// String accessors append the field's raw XString directly instead of building a java String.
	// appendValueTo can still return false while hasEventSource is true, when the raw value is
	// null or not initialized.
	private static final RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, String> _accEventSource = new RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, String>(0, "eventSource", SrvMonAppDuplicateAcknowledgementAlertMessage.class, "eventSource", String.class, null) {

			private static final long serialVersionUID = 1L;

			public final void setValue(SrvMonAppDuplicateAcknowledgementAlertMessage node, String val) {
				if(val == null)
					node.clearEventSource();
				else
					node.setEventSource(val);
			}

			public final String getValue(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
				return node.getEventSource();
			}

			public final boolean appendValueTo(SrvMonAppDuplicateAcknowledgementAlertMessage node, XString target) {
				if(!node.hasEventSource()) return false;
				final XString val = node._fldEventSource.getRawValue();
				if(val != null && val.isInitialized()) {
					target.append(val);
					return true;
				}
				return false;
			}

			public final boolean isFieldSet(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
				return node.hasEventSource();
			}

	};
	private static final RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, String> _accTriggeringMessageMessageBusName = new RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, String>(0, "triggeringMessageMessageBusName", SrvMonAppDuplicateAcknowledgementAlertMessage.class, "triggeringMessageMessageBusName", String.class, null) {

			private static final long serialVersionUID = 1L;

			public final void setValue(SrvMonAppDuplicateAcknowledgementAlertMessage node, String val) {
				if(val == null)
					node.clearTriggeringMessageMessageBusName();
				else
					node.setTriggeringMessageMessageBusName(val);
			}

			public final String getValue(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
				return node.getTriggeringMessageMessageBusName();
			}

			public final boolean appendValueTo(SrvMonAppDuplicateAcknowledgementAlertMessage node, XString target) {
				if(!node.hasTriggeringMessageMessageBusName()) return false;
				final XString val = node._fldTriggeringMessageMessageBusName.getRawValue();
				if(val != null && val.isInitialized()) {
					target.append(val);
					return true;
				}
				return false;
			}

			public final boolean isFieldSet(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
				return node.hasTriggeringMessageMessageBusName();
			}

	};
	private static final RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, String> _accTriggeringMessageMessageChannelName = new RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, String>(0, "triggeringMessageMessageChannelName", SrvMonAppDuplicateAcknowledgementAlertMessage.class, "triggeringMessageMessageChannelName", String.class, null) {

			private static final long serialVersionUID = 1L;

			public final void setValue(SrvMonAppDuplicateAcknowledgementAlertMessage node, String val) {
				if(val == null)
					node.clearTriggeringMessageMessageChannelName();
				else
					node.setTriggeringMessageMessageChannelName(val);
			}

			public final String getValue(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
				return node.getTriggeringMessageMessageChannelName();
			}

			public final boolean appendValueTo(SrvMonAppDuplicateAcknowledgementAlertMessage node, XString target) {
				if(!node.hasTriggeringMessageMessageChannelName()) return false;
				final XString val = node._fldTriggeringMessageMessageChannelName.getRawValue();
				if(val != null && val.isInitialized()) {
					target.append(val);
					return true;
				}
				return false;
			}

			public final boolean isFieldSet(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
				return node.hasTriggeringMessageMessageChannelName();
			}

	};
	private static final RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, String> _accTriggeringMessageMessageChannelId = new RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, String>(0, "triggeringMessageMessageChannelId", SrvMonAppDuplicateAcknowledgementAlertMessage.class, "triggeringMessageMessageChannelId", String.class, null) {

			private static final long serialVersionUID = 1L;

			public final void setValue(SrvMonAppDuplicateAcknowledgementAlertMessage node, String val) {
				if(val == null)
					node.clearTriggeringMessageMessageChannelId();
				else
					node.setTriggeringMessageMessageChannelId(val);
			}

			public final String getValue(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
				return node.getTriggeringMessageMessageChannelId();
			}

			public final boolean appendValueTo(SrvMonAppDuplicateAcknowledgementAlertMessage node, XString target) {
				if(!node.hasTriggeringMessageMessageChannelId()) return false;
				final XString val = node._fldTriggeringMessageMessageChannelId.getRawValue();
				if(val != null && val.isInitialized()) {
					target.append(val);
					return true;
				}
				return false;
			}

			public final boolean isFieldSet(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
				return node.hasTriggeringMessageMessageChannelId();
			}

	};
	private static final RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, String> _accTriggeringMessageMessageKey = new RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, String>(0, "triggeringMessageMessageKey", SrvMonAppDuplicateAcknowledgementAlertMessage.class, "triggeringMessageMessageKey", String.class, null) {

			private static final long serialVersionUID = 1L;

			public final void setValue(SrvMonAppDuplicateAcknowledgementAlertMessage node, String val) {
				if(val == null)
					node.clearTriggeringMessageMessageKey();
				else
					node.setTriggeringMessageMessageKey(val);
			}

			public final String getValue(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
				return node.getTriggeringMessageMessageKey();
			}

			public final boolean appendValueTo(SrvMonAppDuplicateAcknowledgementAlertMessage node, XString target) {
				if(!node.hasTriggeringMessageMessageKey()) return false;
				final XString val = node._fldTriggeringMessageMessageKey.getRawValue();
				if(val != null && val.isInitialized()) {
					target.append(val);
					return true;
				}
				return false;
			}

			public final boolean isFieldSet(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
				return node.hasTriggeringMessageMessageKey();
			}

	};

	// Each accessor is registered under two keys, the capitalized schema name and the lower-camel
	// JSON name, so reflection lookups accept either spelling. XvmHeader has no entry, so paths
	// into the nested header go through UtlReflection instead.
	private static final HashMap<String, RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, ?>>(14);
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
	}

	// The packet this message holds a reference to. setContentContainer acquires it, and dispose
	// releases it when the node's count reaches zero.
	private PktPacket _packet;
	// The xbuf container taken from the packet body. Sync, desync, the desync policy and the
	// backing buffer all go through it.
	private XbufFieldContainer _container;
	// Schema index from which sync() starts writing fields. It is copied from the container only
	// when setContentContainer attaches the schema, and Integer.MAX_VALUE makes sync write no
	// fields at all.
	private int _lateSyncBoundary;

	// Per-instance field objects, looked up by name from this instance's schema in the
	// constructor. Setters, getters, sync and desync all work through these references.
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

	// Each instance builds its own schema, so the field objects, and the values they hold, are
	// never shared between messages.
	private final XbufSchema _schema = createSchema();

	// Bit i mirrors whether the field at schema index i is set: 0x1 is XRogType and 0x4000 is
	// TriggeringMessageMessageKey. It travels in JSON as _xFieldBitmask_, which lets a reader tell
	// an unset field apart from a zero.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	// Static and null until setFieldInterest runs. While it is null, desync stores every field;
	// once it is set, fields whose bit is clear are skipped instead of stored.
	private static long[] _fieldInterestBitmask;
	// Set by every constructor run. After the first instance exists, setFieldInterest and
	// optimizeFor throw instead of changing the static configuration.
	private static volatile boolean _objectInstantiated;

    // Set by every setter and clear method, and reset by the three byte-level deserialize methods
    // and by the non-optimized path of sync. While it is false, sync returns without touching the
    // buffer.
    private boolean _isDirty;
    // Bit value 1 makes sync delegate to the container and makes desync parse nothing. Bit value 2
    // makes desync parse nothing as well.
    private static int _optimizationHints;
   // Static default desync policy. It is applied only to containers that have no schema yet when a
   // message attaches to them.
   private static XbufDesyncPolicy _desyncPolicy;

	// fieldMapById maps each wire field id to its schema index, and fieldMapByName maps each
	// capitalized field name to the same index. createSchema passes both maps to
	// XbufSchema.create.
	private final static OpenIntObjectHashMap fieldMapById;
	private final static Map<String, Integer> fieldMapByName;

    static {
        _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppDuplicateAcknowledgementAlertMessage.class);
        _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppDuplicateAcknowledgementAlertMessage.class);

        // Colt map with initial capacity 15, minimum load factor 0 and maximum load factor 0.5,
        // sized for the 15 ids put below.
        fieldMapById = new OpenIntObjectHashMap(15, 0, 0.5);
        fieldMapByName = new HashMap<String, Integer>(15);

        // Each index matches the field's position in createSchema's array and its bit in both
        // bitmasks. For example, id 6022 maps to index 1, which is array slot 1 and bit 0x2.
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

    // One instance is kept per message and passed to every fieldId, skip and desync call in
    // desync() for reading field ids.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    // Starts from a fresh packet of the same type number that PacketBody uses, with a null id.
    SrvMonAppDuplicateAcknowledgementAlertMessage() {
        this(null, PktFactory.getInstance().createPacket(1150942));
    }

    // The field lookups must come before setContentContainer, because that method can call
    // setXRogType, which writes through _fldXRogType. Constructing any instance also locks the
    // static field interest and optimization hints.
    SrvMonAppDuplicateAcknowledgementAlertMessage(UUID id, PktPacket packet) {
		super(
				(short) 35, 
				(short) 35, 
				(short) 1, 
				id, 
				false
		);

		_fldXRogType = _schema.field("XRogType");
		_fldEventTimestamp = _schema.field("EventTimestamp");
		_fldTriggeringMessageMessageSno = _schema.field("TriggeringMessageMessageSno");
		_fldTriggeringMessageMessageFlowId = _schema.field("TriggeringMessageMessageFlowId");
		_fldTriggeringMessageMessageSenderId = _schema.field("TriggeringMessageMessageSenderId");
		_fldTriggeringMessageMessageFactoryId = _schema.field("TriggeringMessageMessageFactoryId");
		_fldTriggeringMessageMessageViewId = _schema.field("TriggeringMessageMessageViewId");
		_fldTriggeringMessageMessageEncodingType = _schema.field("TriggeringMessageMessageEncodingType");
		_fldTimestamp = _schema.field("Timestamp");
		_fldXvmHeader = _schema.field("XvmHeader");
		_fldEventSource = _schema.field("EventSource");
		_fldTriggeringMessageMessageBusName = _schema.field("TriggeringMessageMessageBusName");
		_fldTriggeringMessageMessageChannelName = _schema.field("TriggeringMessageMessageChannelName");
		_fldTriggeringMessageMessageChannelId = _schema.field("TriggeringMessageMessageChannelId");
		_fldTriggeringMessageMessageKey = _schema.field("TriggeringMessageMessageKey");
		// One long is enough, because the 15 schema indexes use only bits 0x1 through 0x4000.
		_fieldBitmask = new long[1];
		_objectInstantiated = true;

        varintDesyncLength = new XbufField.VarintDesyncLength();

		// Attaches this message to the packet's container before it registers itself as the
		// reflector. A null packet fails here.
		setContentContainer(packet);
		setMessageReflector(this);
	}

    /**
    * Creates an uninitialized SrvMonAppDuplicateAcknowledgementAlertMessage
    */
    public static SrvMonAppDuplicateAcknowledgementAlertMessage create() {
         // The constructors are package-private, so code outside the package creates instances
         // through these factory calls.
         return SrvMonAlertFactory.createSrvMonAppDuplicateAcknowledgementAlertMessage();
    }

    /**
    * Creates an SrvMonAppDuplicateAcknowledgementAlertMessage with the given id.
    *
    * @param id An id to use as the SrvMonAppDuplicateAcknowledgementAlertMessage's id.
    */
    public static SrvMonAppDuplicateAcknowledgementAlertMessage create(UUID id) {
         return SrvMonAlertFactory.createSrvMonAppDuplicateAcknowledgementAlertMessage(id);
    }

    /**
    * Creates an SrvMonAppDuplicateAcknowledgementAlertMessage from a serialized container stored in a packet
    *
    * @param packet A packet containing a serialized xbuf container
    */
    public static SrvMonAppDuplicateAcknowledgementAlertMessage createFromXbufContainerPacket(PktPacket packet) {
         // Expects a packet whose body is an xbuf container; setContentContainer casts the body to
         // PktBodyXbufContainer.
         return SrvMonAlertFactory.createSrvMonAppDuplicateAcknowledgementAlertMessageFromXbufContainerPacket(packet);
    }

    /**
    * Creates an SrvMonAppDuplicateAcknowledgementAlertMessage from a serialized xbuf container packet
    *
    * @param buffer A ByteBuffer containing a serialized xbuf packet
    */
    public static SrvMonAppDuplicateAcknowledgementAlertMessage createFromSerializedXbufContainerPacket(ByteBuffer buffer) {
         return SrvMonAlertFactory.createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainerPacket(buffer);
    }

    /**
    * Creates an SrvMonAppDuplicateAcknowledgementAlertMessage from a serialized xbuf container packet
    *
    * @param bytes A byte[] containing a serialized xbuf packet.
    */
    public static SrvMonAppDuplicateAcknowledgementAlertMessage createFromSerializedXbufContainerPacket(byte[] bytes) {
         return SrvMonAlertFactory.createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainerPacket(bytes);
    }

    /**
    * Creates an SrvMonAppDuplicateAcknowledgementAlertMessage from a serialized xbuf container.
    *
    * @param buffer A ByteBuffer containing a serialized xbuf container (within no specific packet type).
    */
    public static SrvMonAppDuplicateAcknowledgementAlertMessage createFromSerializedXbufContainer(ByteBuffer buffer) {
         return SrvMonAlertFactory.createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainer(buffer);
    }

    /**
    * Creates an SrvMonAppDuplicateAcknowledgementAlertMessage from a serialized xbuf container.
    *
    * @param bytes A byte[] containing a serialized xbuf container (within no specific packet type).
    */
    public static SrvMonAppDuplicateAcknowledgementAlertMessage createFromSerializedXbufContainer(byte[] bytes) {
         return SrvMonAlertFactory.createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainer(bytes);
    }

    /**
    * Creates an SrvMonAppDuplicateAcknowledgementAlertMessage from raw json.
    *
    * @param json A JSON representation of the instance
    */
    public static SrvMonAppDuplicateAcknowledgementAlertMessage createFromRawJson(String json) {
         return SrvMonAlertFactory.createSrvMonAppDuplicateAcknowledgementAlertMessageFromRawJson(json);
    }

    /**
    * Creates an SrvMonAppDuplicateAcknowledgementAlertMessage from json.
    *
    * @param json A JSON representation of the instance
    */
    public static SrvMonAppDuplicateAcknowledgementAlertMessage createFromJson(String json) {
         return SrvMonAlertFactory.createSrvMonAppDuplicateAcknowledgementAlertMessageFromJson(json);
    }

    /**
    * Deserialize into a new AlertMessage instance from a byte buffer 
    *
    * @param buffer A ByteBuffer containing a serialized xbuf container
    */
    public static SrvMonAppDuplicateAcknowledgementAlertMessage createFrom(ByteBuffer buffer) {
         // Both createFrom overloads read a bare serialized container, not a whole serialized
         // packet.
         return SrvMonAppDuplicateAcknowledgementAlertMessage.createFromSerializedXbufContainer(buffer);
    }

    /**
    * Deserialize into a new AlertMessage instance from a byte array
    *
    * @param bytes A byte[] containing a serialized xbuf container
    */
    public static SrvMonAppDuplicateAcknowledgementAlertMessage createFrom(byte[] bytes) {
         return SrvMonAppDuplicateAcknowledgementAlertMessage.createFromSerializedXbufContainer(bytes);
    }

    // Affects only containers attached after the call, because setContentContainer applies the
    // policy only when the container has no schema yet.
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
         return _desyncPolicy;
    }

	// Builds the static interest mask from wire ids. XRogType is always included. For example, the
	// list [23, 19] gives 0x1 | 0x4 | 0x800 = 0x805, and an empty list leaves only 0x1. Must run
	// before the first instance exists.
	public final static void setFieldInterest(List<Integer> fields){
		if (_objectInstantiated)
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");

		// Any earlier mask is replaced rather than merged, so each call starts from scratch.
		_fieldInterestBitmask = new long[1]; 

	    // XRogType is always of interest
	    _fieldInterestBitmask[0] |= 0x0000000000000001L;

	    if(fields.contains(6022))
	        _fieldInterestBitmask[0] |= 0x0000000000000002L;

	    if(fields.contains(23))
	        _fieldInterestBitmask[0] |= 0x0000000000000004L;

	    if(fields.contains(24))
	        _fieldInterestBitmask[0] |= 0x0000000000000008L;

	    if(fields.contains(25))
	        _fieldInterestBitmask[0] |= 0x0000000000000010L;

	    if(fields.contains(26))
	        _fieldInterestBitmask[0] |= 0x0000000000000020L;

	    if(fields.contains(27))
	        _fieldInterestBitmask[0] |= 0x0000000000000040L;

	    if(fields.contains(28))
	        _fieldInterestBitmask[0] |= 0x0000000000000080L;

	    if(fields.contains(16))
	        _fieldInterestBitmask[0] |= 0x0000000000000100L;

	    // Interest in the header also passes the whole id list on to SrvMonXvmHeader, so the
	    // nested header filters its own fields from the same list.
	    if(fields.contains(6019))
	    {
	        _fieldInterestBitmask[0] |= 0x0000000000000200L;
			SrvMonXvmHeader.setFieldInterest(fields);
		}

	    if(fields.contains(6021))
	        _fieldInterestBitmask[0] |= 0x0000000000000400L;

	    if(fields.contains(19))
	        _fieldInterestBitmask[0] |= 0x0000000000000800L;

	    if(fields.contains(20))
	        _fieldInterestBitmask[0] |= 0x0000000000001000L;

	    if(fields.contains(21))
	        _fieldInterestBitmask[0] |= 0x0000000000002000L;

	    if(fields.contains(22))
	        _fieldInterestBitmask[0] |= 0x0000000000004000L;
	}

	// Binds this message to a packet. The packet is tagged in slot 3 with this message, the
	// container's schema and desync settings are attached only the first time, and XRogType is
	// stamped from getType() only when the container was not filled by desync. Any previous packet
	// is untagged and disposed, then the new one is acquired.
	private final void setContentContainer(PktPacket packet) {
		packet.setTag(3, this);
		_container = (((PktBodyXbufContainer)packet.getBody()).getContainer());

		// If the container has no schema yet, set the desyncer, desync
		// policy and schema now
		if(_container.getSchema() == null) {
			// Desyncer, policy and schema are attached together here. The interest mask goes onto
			// the schema, and the late-sync boundary is read only after the schema is in place.
			_container.setDesyncer(this)
				.setDesyncPolicy(_desyncPolicy)
				.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));

			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}

		// A container filled by desync already carries XRogType from the wire, so it is not
		// overwritten here.
		if(!_container.getWasDesyncd())
			setXRogType(getType());

		// Registers the packet with RogNode as its xbuf-encoded content.
		setMessage(ENCODING_TYPE_XBUF, packet);

		// _packet is still null during construction, so only a later rebinding releases an old
		// packet.
		if (_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}

		// Hold a reference to the new packet
		_packet = packet;
		// The message keeps its own reference to the packet; dispose releases it when the node's
		// count reaches zero.
		packet.acquire();
	}

	// Releases the nested header, if there is one. The deserialize methods call this before they
	// reset the container, and dispose calls it when the count reaches zero.
	private final void clearFieldReferences() {
		if(getXvmHeader() != null)
			getXvmHeader().dispose();
	}
	
	// Clears all 15 fields and marks the message dirty. The header's content is cleared first, and
	// clearXvmHeader then disposes it and clears the slot.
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
		if(getXvmHeader() != null)
			getXvmHeader().clearContent();
		clearXvmHeader();
		clearEventSource();
		clearTriggeringMessageMessageBusName();
		clearTriggeringMessageMessageChannelName();
		clearTriggeringMessageMessageChannelId();
		clearTriggeringMessageMessageKey();
	}

	// Copies each field's set-or-unset state into its bit. For example, with only XRogType and
	// TriggeringMessageMessageKey set, bits 0x4001 end up set and the other handled bits are
	// cleared.
	public final void syncFieldBitmask(){
	    if (hasXRogType())
	        _fieldBitmask[0] |= 0x0000000000000001L;
	    else
	        _fieldBitmask[0] &= (~0x0000000000000001L);

	    if (hasEventTimestamp())
	        _fieldBitmask[0] |= 0x0000000000000002L;
	    else
	        _fieldBitmask[0] &= (~0x0000000000000002L);

	    if (hasTriggeringMessageMessageSno())
	        _fieldBitmask[0] |= 0x0000000000000004L;
	    else
	        _fieldBitmask[0] &= (~0x0000000000000004L);

	    if (hasTriggeringMessageMessageFlowId())
	        _fieldBitmask[0] |= 0x0000000000000008L;
	    else
	        _fieldBitmask[0] &= (~0x0000000000000008L);

	    if (hasTriggeringMessageMessageSenderId())
	        _fieldBitmask[0] |= 0x0000000000000010L;
	    else
	        _fieldBitmask[0] &= (~0x0000000000000010L);

	    if (hasTriggeringMessageMessageFactoryId())
	        _fieldBitmask[0] |= 0x0000000000000020L;
	    else
	        _fieldBitmask[0] &= (~0x0000000000000020L);

	    if (hasTriggeringMessageMessageViewId())
	        _fieldBitmask[0] |= 0x0000000000000040L;
	    else
	        _fieldBitmask[0] &= (~0x0000000000000040L);

	    if (hasTriggeringMessageMessageEncodingType())
	        _fieldBitmask[0] |= 0x0000000000000080L;
	    else
	        _fieldBitmask[0] &= (~0x0000000000000080L);

	    if (hasTimestamp())
	        _fieldBitmask[0] |= 0x0000000000000100L;
	    else
	        _fieldBitmask[0] &= (~0x0000000000000100L);

	    // For the header, only the nested header's own bitmask is synced here; bit 0x200 is left
	    // as it is.
	    if(getXvmHeader() != null)
	        getXvmHeader().syncFieldBitmask();

	    if (hasEventSource())
	        _fieldBitmask[0] |= 0x0000000000000400L;
	    else
	        _fieldBitmask[0] &= (~0x0000000000000400L);

	    if (hasTriggeringMessageMessageBusName())
	        _fieldBitmask[0] |= 0x0000000000000800L;
	    else
	        _fieldBitmask[0] &= (~0x0000000000000800L);

	    if (hasTriggeringMessageMessageChannelName())
	        _fieldBitmask[0] |= 0x0000000000001000L;
	    else
	        _fieldBitmask[0] &= (~0x0000000000001000L);

	    if (hasTriggeringMessageMessageChannelId())
	        _fieldBitmask[0] |= 0x0000000000002000L;
	    else
	        _fieldBitmask[0] &= (~0x0000000000002000L);

	    if (hasTriggeringMessageMessageKey())
	        _fieldBitmask[0] |= 0x0000000000004000L;
	    else
	        _fieldBitmask[0] &= (~0x0000000000004000L);

	}

	// The inverse of syncFieldBitmask: it clears each field whose bit is 0 and leaves the others
	// as they are. For example, a mask of 0x5 keeps XRogType and TriggeringMessageMessageSno and
	// clears the other handled fields, even if the JSON carried a zero for them.
	public final void desyncFieldBitmask(){
	    if ((_fieldBitmask[0] & 0x0000000000000001L) == 0L)
	        clearXRogType();

	    if ((_fieldBitmask[0] & 0x0000000000000002L) == 0L)
	        clearEventTimestamp();

	    if ((_fieldBitmask[0] & 0x0000000000000004L) == 0L)
	        clearTriggeringMessageMessageSno();

	    if ((_fieldBitmask[0] & 0x0000000000000008L) == 0L)
	        clearTriggeringMessageMessageFlowId();

	    if ((_fieldBitmask[0] & 0x0000000000000010L) == 0L)
	        clearTriggeringMessageMessageSenderId();

	    if ((_fieldBitmask[0] & 0x0000000000000020L) == 0L)
	        clearTriggeringMessageMessageFactoryId();

	    if ((_fieldBitmask[0] & 0x0000000000000040L) == 0L)
	        clearTriggeringMessageMessageViewId();

	    if ((_fieldBitmask[0] & 0x0000000000000080L) == 0L)
	        clearTriggeringMessageMessageEncodingType();

	    if ((_fieldBitmask[0] & 0x0000000000000100L) == 0L)
	        clearTimestamp();

	    // The header applies its own bitmask to its own fields; bit 0x200 is not checked here.
	    if(getXvmHeader() != null)
	        getXvmHeader().desyncFieldBitmask();

	    if ((_fieldBitmask[0] & 0x0000000000000400L) == 0L)
	        clearEventSource();

	    if ((_fieldBitmask[0] & 0x0000000000000800L) == 0L)
	        clearTriggeringMessageMessageBusName();

	    if ((_fieldBitmask[0] & 0x0000000000001000L) == 0L)
	        clearTriggeringMessageMessageChannelName();

	    if ((_fieldBitmask[0] & 0x0000000000002000L) == 0L)
	        clearTriggeringMessageMessageChannelId();

	    if ((_fieldBitmask[0] & 0x0000000000004000L) == 0L)
	        clearTriggeringMessageMessageKey();

	}

	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	// Replaces all hints at once. Throws once any instance has been constructed, because the hints
	// are read on every sync and desync.
	public final static void optimizeFor(int optimizations) {
		if (_objectInstantiated)
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");

		_optimizationHints = optimizations;
	}

	@JsonIgnore
	public final PktPacket getPacket() {
		return _packet;
	}

	public final Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	// Uses the factory's shared mapper. It does not refresh _fieldBitmask, so the exported mask
	// reflects the last syncFieldBitmask call. Checked exceptions are wrapped in RuntimeException,
	// and runtime exceptions are rethrown unchanged.
	public final String serializeToRawJson() {
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			SrvMonAlertFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		}
		catch(Exception ex) {			
			if (ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			throw new RuntimeException(ex);
		}		
	}

	// Refreshes the bitmask first, so the exported _xFieldBitmask_ matches which fields are
	// actually set.
	public final String serializeToJson() {
		syncFieldBitmask();
		return serializeToRawJson();
	}

	@Override
	public final SrvMonAppDuplicateAcknowledgementAlertMessage deserializeFromProtobuf(Message msg) {
		throw new UnsupportedOperationException();
	}

	// Clears all content first, so fields absent from the JSON stay unset. Jackson then updates
	// this object in place through the annotated setters. Every failure, including a runtime one,
	// is wrapped in a new RuntimeException.
	public final SrvMonAppDuplicateAcknowledgementAlertMessage deserializeFromRawJson(String json) {
		try {
			clearContent();
			SrvMonAlertFactory.mapper
				.reader()
				.withValueToUpdate(this)
				.readValue(json);
			return this;
		}
		catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	// Primitive getters are serialized with Include.ALWAYS, so JSON carries 0 even for unset
	// numeric fields. Applying the mask after reading clears those fields again.
	@Override
	public final SrvMonAppDuplicateAcknowledgementAlertMessage deserializeFromJson(String json) {
		this.deserializeFromRawJson(json);
		this.desyncFieldBitmask();
		return this;
	}

	// Propagates the read-only state to the nested header, so the header cannot be changed through
	// it either.
	public final void setAsReadOnly() {
		super.setAsReadOnly();
		if(getXvmHeader() != null)
			getXvmHeader().setAsReadOnly();
	}

	// super.dispose returns the remaining reference count. Only when it reaches 0 are the header
	// and packet released and the bitmask and dirty flag reset, so the message can be reused after
	// undispose.
	public int dispose() {
		final int count = super.dispose();
		if(count == 0) {
			clearFieldReferences();

			_packet.dispose();
			Arrays.fill(_fieldBitmask, 0L);
			_isDirty = false;
		}
		return count;
	}

	// Reverses dispose: XRogType is stamped again unless the content came from desync, and the
	// packet reference released in dispose is acquired again.
	public void undispose(UUID id) {
		super.undispose(id);
		if(!_container.getWasDesyncd())
			setXRogType(getType());

		_packet.acquire();
	}

	/**
	 * The provided buffer will be parsed as if it were the body of a
	 * newly received packet.
	 */
	public final void setPreserializedFields(PktBuffer backingBuffer) {
		final int length = backingBuffer.getLength();
		if (length > 0) {
			final IOBuffer bb = backingBuffer.getIOBuffer();
			final ByteBuffer buffer = bb.takeBuffer();
			final XbufDesyncPolicy previousDesyncPolicy = _container.getDesyncPolicy();
			try {

				// Use the frame container policy while deserializing
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);

				try {
					// Limits the view to the PktBuffer's reported length, so bytes beyond it are
					// not parsed.
					buffer.limit(length);
					deserializeFromByteBuffer(buffer);
				}
				finally {
					bb.releaseBuffer();
				}
			}
			finally  {
				// Set desync policy back to original setting
				_container.setDesyncPolicy(previousDesyncPolicy);
			}
		}
		else {
			final XbufDesyncPolicy previousDesyncPolicy = _container.getDesyncPolicy();
			try {
				// Use the frame container policy while deserializing
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			}
			finally {
				// Set desync policy back to original setting
				_container.setDesyncPolicy(previousDesyncPolicy);
			}
		}
	}

	// Each of these static getters returns the field's wire id, which must match the id in
	// createSchema and fieldMapById.
	public final static int getXRogTypeFieldId() {
		return 1;
	}

	// Every setter checks read-only first and throws IllegalStateException without changing
	// anything; otherwise it stores the value and marks the message dirty.
	@JsonProperty("xRogType")
	public final void setXRogType(short val) {

		if(readOnly) throw new IllegalStateException("node is read only");

		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	// Include.ALWAYS puts this key in JSON even when the field is unset; the value then is
	// whatever the field object returns.
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}


	// The From setters copy the value from another field object of the same type and reject null
	// with IllegalArgumentException.
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField f) {

		if(readOnly) throw new IllegalStateException("node is read only");
		if(f == null) throw new IllegalArgumentException("val cannot be null");

		_fldXRogType.setValueFrom(f);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}


	// Reports whether the field holds a value, which is separate from the getter's result.
	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	public final static int getEventTimestampFieldId() {
		return 6022;
	}

	// A null date, or one before the epoch, clears the field; for example, a Date of -1 ms clears
	// it rather than being stored.
	@JsonProperty("eventTimestamp")
	public final void setEventTimestamp(java.util.Date val) {

		if(readOnly) throw new IllegalStateException("node is read only");

		if(val == null || val.getTime() < 0)
			_fldEventTimestamp.clearValue();
		else
			_fldEventTimestamp.setValue(val);
		_isDirty = true;
	}

	// Include.NON_NULL drops this key from JSON when the getter returns null.
	@JsonProperty("eventTimestamp")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final java.util.Date getEventTimestamp() {
		return _fldEventTimestamp.getValue();
	}

	// Same rule in epoch milliseconds: a negative value clears the field, while 0 is stored.
	@JsonIgnore
	public final void setEventTimestampAsTimestamp(long val) {

		if(readOnly) throw new IllegalStateException("node is read only");

		if(val < 0)
			_fldEventTimestamp.clearValue();
		else
			_fldEventTimestamp.setValueAsTimestamp(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final long getEventTimestampAsTimestamp() {
		return _fldEventTimestamp.getValueAsTimestamp();
	}

	@JsonIgnore
	public final void setEventTimestampFrom(XbufVariableDateField f) {

		if(readOnly) throw new IllegalStateException("node is read only");
		if(f == null) throw new IllegalArgumentException("val cannot be null");

		_fldEventTimestamp.setValueFrom(f);
		_isDirty = true;
	}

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

	public final static int getTriggeringMessageMessageSnoFieldId() {
		return 23;
	}

	// Numeric setters store any value of their type, with no range check and no clearing rule.
	@JsonProperty("triggeringMessageMessageSno")
	public final void setTriggeringMessageMessageSno(long val) {

		if(readOnly) throw new IllegalStateException("node is read only");

		_fldTriggeringMessageMessageSno.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("triggeringMessageMessageSno")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getTriggeringMessageMessageSno() {
		return _fldTriggeringMessageMessageSno.getValue();
	}


	@JsonIgnore
	public final void setTriggeringMessageMessageSnoFrom(XbufVariableLongField f) {

		if(readOnly) throw new IllegalStateException("node is read only");
		if(f == null) throw new IllegalArgumentException("val cannot be null");

		_fldTriggeringMessageMessageSno.setValueFrom(f);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableLongField getTriggeringMessageMessageSnoField() {
		return _fldTriggeringMessageMessageSno;
	}


	public final boolean hasTriggeringMessageMessageSno() {
		return _fldTriggeringMessageMessageSno.hasValue();
	}

	public final void clearTriggeringMessageMessageSno() {
		_fldTriggeringMessageMessageSno.clearValue();
		_isDirty = true;
	}

	public final static int getTriggeringMessageMessageFlowIdFieldId() {
		return 24;
	}

	@JsonProperty("triggeringMessageMessageFlowId")
	public final void setTriggeringMessageMessageFlowId(int val) {

		if(readOnly) throw new IllegalStateException("node is read only");

		_fldTriggeringMessageMessageFlowId.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("triggeringMessageMessageFlowId")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getTriggeringMessageMessageFlowId() {
		return _fldTriggeringMessageMessageFlowId.getValue();
	}


	@JsonIgnore
	public final void setTriggeringMessageMessageFlowIdFrom(XbufVariableIntField f) {

		if(readOnly) throw new IllegalStateException("node is read only");
		if(f == null) throw new IllegalArgumentException("val cannot be null");

		_fldTriggeringMessageMessageFlowId.setValueFrom(f);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableIntField getTriggeringMessageMessageFlowIdField() {
		return _fldTriggeringMessageMessageFlowId;
	}


	public final boolean hasTriggeringMessageMessageFlowId() {
		return _fldTriggeringMessageMessageFlowId.hasValue();
	}

	public final void clearTriggeringMessageMessageFlowId() {
		_fldTriggeringMessageMessageFlowId.clearValue();
		_isDirty = true;
	}

	public final static int getTriggeringMessageMessageSenderIdFieldId() {
		return 25;
	}

	@JsonProperty("triggeringMessageMessageSenderId")
	public final void setTriggeringMessageMessageSenderId(int val) {

		if(readOnly) throw new IllegalStateException("node is read only");

		_fldTriggeringMessageMessageSenderId.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("triggeringMessageMessageSenderId")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getTriggeringMessageMessageSenderId() {
		return _fldTriggeringMessageMessageSenderId.getValue();
	}


	@JsonIgnore
	public final void setTriggeringMessageMessageSenderIdFrom(XbufVariableIntField f) {

		if(readOnly) throw new IllegalStateException("node is read only");
		if(f == null) throw new IllegalArgumentException("val cannot be null");

		_fldTriggeringMessageMessageSenderId.setValueFrom(f);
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

	public final static int getTriggeringMessageMessageFactoryIdFieldId() {
		return 26;
	}

	@JsonProperty("triggeringMessageMessageFactoryId")
	public final void setTriggeringMessageMessageFactoryId(short val) {

		if(readOnly) throw new IllegalStateException("node is read only");

		_fldTriggeringMessageMessageFactoryId.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("triggeringMessageMessageFactoryId")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getTriggeringMessageMessageFactoryId() {
		return _fldTriggeringMessageMessageFactoryId.getValue();
	}


	@JsonIgnore
	public final void setTriggeringMessageMessageFactoryIdFrom(XbufVariableShortField f) {

		if(readOnly) throw new IllegalStateException("node is read only");
		if(f == null) throw new IllegalArgumentException("val cannot be null");

		_fldTriggeringMessageMessageFactoryId.setValueFrom(f);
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

	public final static int getTriggeringMessageMessageViewIdFieldId() {
		return 27;
	}

	@JsonProperty("triggeringMessageMessageViewId")
	public final void setTriggeringMessageMessageViewId(short val) {

		if(readOnly) throw new IllegalStateException("node is read only");

		_fldTriggeringMessageMessageViewId.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("triggeringMessageMessageViewId")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getTriggeringMessageMessageViewId() {
		return _fldTriggeringMessageMessageViewId.getValue();
	}


	@JsonIgnore
	public final void setTriggeringMessageMessageViewIdFrom(XbufVariableShortField f) {

		if(readOnly) throw new IllegalStateException("node is read only");
		if(f == null) throw new IllegalArgumentException("val cannot be null");

		_fldTriggeringMessageMessageViewId.setValueFrom(f);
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

	public final static int getTriggeringMessageMessageEncodingTypeFieldId() {
		return 28;
	}

	@JsonProperty("triggeringMessageMessageEncodingType")
	public final void setTriggeringMessageMessageEncodingType(byte val) {

		if(readOnly) throw new IllegalStateException("node is read only");

		_fldTriggeringMessageMessageEncodingType.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("triggeringMessageMessageEncodingType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final byte getTriggeringMessageMessageEncodingType() {
		return _fldTriggeringMessageMessageEncodingType.getValue();
	}


	@JsonIgnore
	public final void setTriggeringMessageMessageEncodingTypeFrom(XbufVariableByteField f) {

		if(readOnly) throw new IllegalStateException("node is read only");
		if(f == null) throw new IllegalArgumentException("val cannot be null");

		_fldTriggeringMessageMessageEncodingType.setValueFrom(f);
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

	public final static int getTimestampFieldId() {
		return 16;
	}

	// Deprecated, but still part of the schema, sync, desync, JSON and toString like every other
	// field.
	@Deprecated
	@JsonProperty("timestamp")
	public final void setTimestamp(long val) {

		if(readOnly) throw new IllegalStateException("node is read only");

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
	public final void setTimestampFrom(XbufVariableLongField f) {

		if(readOnly) throw new IllegalStateException("node is read only");
		if(f == null) throw new IllegalArgumentException("val cannot be null");

		_fldTimestamp.setValueFrom(f);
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

	public final static int getXvmHeaderFieldId() {
		return 6019;
	}

	// Disposes the current header when a different one replaces it; setting the same object again
	// leaves it alone. The message disposes the stored header later when it is replaced, cleared
	// or the message is finally disposed, so the caller's reference passes to the message.
	@JsonProperty("xvmHeader")
	public final void setXvmHeader(SrvMonXvmHeader val) {

		if(readOnly) throw new IllegalStateException("node is read only");

		final SrvMonXvmHeader current = getXvmHeader();
		if(current != null && val != current)
			current.dispose();

		if(val != null)
			_fldXvmHeader.setValue(val);
		else 
			_fldXvmHeader.clearValue();
		_isDirty = true;
	}

	// Acquires the header before storing it, so the caller keeps its own reference and must still
	// dispose it.
	public final void lendXvmHeader(SrvMonXvmHeader val) {
		if (val != null)
			val.acquire();
		setXvmHeader(val);						
	}

	@JsonProperty("xvmHeader")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonXvmHeader getXvmHeader() {
		return _fldXvmHeader.getValue();
	}

	// Copies the header's content into the caller's object; when no header is stored, the target
	// is cleared instead.
	@JsonIgnore
	public final void getXvmHeaderTo(SrvMonXvmHeader val) {
		if (hasXvmHeader())
			getXvmHeader().copyInto(val);
		else
			val.clearContent();
	}

	// Returns the stored header with an extra reference taken, which the caller must dispose.
	// Returns null when no header is stored.
	public final SrvMonXvmHeader takeXvmHeader() {
		final SrvMonXvmHeader val = getXvmHeader();
		if (val != null)
			val.acquire();
		return val;
	}

	public final boolean hasXvmHeader() {
		return _fldXvmHeader.hasValue();
	}

	// The disposal happens before the slot is cleared, so the reference the message held is
	// released.
	public final void clearXvmHeader() {
		final SrvMonXvmHeader current = getXvmHeader();
		if(current != null)
			current.dispose();
		_fldXvmHeader.clearValue();
		_isDirty = true;
	}

	public final static int getEventSourceFieldId() {
		return 6021;
	}

	// String setters treat null as a request to clear the field.
	@JsonProperty("eventSource")
	public final void setEventSource(java.lang.String val) {

		if(readOnly) throw new IllegalStateException("node is read only");

		if(val != null)
			_fldEventSource.setValue(val);
		else
			_fldEventSource.clearValue();
		_isDirty = true;
	}

	@JsonProperty("eventSource")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final java.lang.String getEventSource() {
		return _fldEventSource.getValue();
	}

	// Null, uninitialized or null-valued XStrings clear the field through setEventSource. A
	// mutable XString is rejected with IllegalArgumentException before anything is stored.
	@JsonIgnore
	public final void lendEventSource(com.prilavia.lang.XString val) {

		if(readOnly) throw new IllegalStateException("node is read only");


		if(val == null || !val.isInitialized() || val.isNull()) {
			setEventSource((String)null);
		}
		else {
			if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldEventSource.setValue(val);
			_isDirty = true;
		}
	}

	// Passes the long straight to the field's setValueFrom(long).
	@JsonIgnore
	public final void setEventSourceFrom(long val) {

		if(readOnly) throw new IllegalStateException("node is read only");

		_fldEventSource.setValueFrom(val);
		_isDirty = true;
	}

	// Creates a new XString from the factory only when the field is set, and returns null
	// otherwise.
	@JsonIgnore
	public final <T extends XString> T getEventSourceTo(XString.Factory<T> factory) {
		if (_fldEventSource.hasValue()) {
			final T val = factory.create(false);     
			_fldEventSource.getValueTo(val);
			return val;
		}
		else {
			return null;
		}
	}

	// Unlike lendEventSource, this accepts any non-null XString, with no check for initialization
	// or immutability, and copies it in through setValueFrom.
	@JsonIgnore
	public final void setEventSourceFrom(XString val) {

		if(readOnly) throw new IllegalStateException("node is read only");


		if(val == null || val.isNull()) {
			_fldEventSource.clearValue();
		}
		else {
			_fldEventSource.setValueFrom(val);          
			
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void getEventSourceTo(XString val) {
		_fldEventSource.getValueTo(val);
	}

	// Returns the field's raw XString as is, the same object the reflection accessor appends from.
	@JsonIgnore
	public final XString getEventSourceUnsafe() {
		return _fldEventSource.getRawValue();
	}


	@JsonIgnore
	public final void setEventSourceFrom(XbufStringField f) {

		if(readOnly) throw new IllegalStateException("node is read only");
		if(f == null) throw new IllegalArgumentException("val cannot be null");

		_fldEventSource.setValueFrom(f);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getEventSourceField() {
		return _fldEventSource;
	}


	public final boolean hasEventSource() {
		return _fldEventSource.hasValue();
	}

	public final void clearEventSource() {
		_fldEventSource.clearValue();
		_isDirty = true;
	}

	public final static int getTriggeringMessageMessageBusNameFieldId() {
		return 19;
	}

	@JsonProperty("triggeringMessageMessageBusName")
	public final void setTriggeringMessageMessageBusName(java.lang.String val) {

		if(readOnly) throw new IllegalStateException("node is read only");

		if(val != null)
			_fldTriggeringMessageMessageBusName.setValue(val);
		else
			_fldTriggeringMessageMessageBusName.clearValue();
		_isDirty = true;
	}

	@JsonProperty("triggeringMessageMessageBusName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final java.lang.String getTriggeringMessageMessageBusName() {
		return _fldTriggeringMessageMessageBusName.getValue();
	}

	// Bus name, channel name, channel id and key follow exactly the same lend, From, To and Unsafe
	// rules as eventSource above.
	@JsonIgnore
	public final void lendTriggeringMessageMessageBusName(com.prilavia.lang.XString val) {

		if(readOnly) throw new IllegalStateException("node is read only");


		if(val == null || !val.isInitialized() || val.isNull()) {
			setTriggeringMessageMessageBusName((String)null);
		}
		else {
			if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldTriggeringMessageMessageBusName.setValue(val);
			_isDirty = true;
		}
	}

	@JsonIgnore
	public final void setTriggeringMessageMessageBusNameFrom(long val) {

		if(readOnly) throw new IllegalStateException("node is read only");

		_fldTriggeringMessageMessageBusName.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final <T extends XString> T getTriggeringMessageMessageBusNameTo(XString.Factory<T> factory) {
		if (_fldTriggeringMessageMessageBusName.hasValue()) {
			final T val = factory.create(false);     
			_fldTriggeringMessageMessageBusName.getValueTo(val);
			return val;
		}
		else {
			return null;
		}
	}

	@JsonIgnore
	public final void setTriggeringMessageMessageBusNameFrom(XString val) {

		if(readOnly) throw new IllegalStateException("node is read only");


		if(val == null || val.isNull()) {
			_fldTriggeringMessageMessageBusName.clearValue();
		}
		else {
			_fldTriggeringMessageMessageBusName.setValueFrom(val);          
			
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void getTriggeringMessageMessageBusNameTo(XString val) {
		_fldTriggeringMessageMessageBusName.getValueTo(val);
	}

	@JsonIgnore
	public final XString getTriggeringMessageMessageBusNameUnsafe() {
		return _fldTriggeringMessageMessageBusName.getRawValue();
	}


	@JsonIgnore
	public final void setTriggeringMessageMessageBusNameFrom(XbufStringField f) {

		if(readOnly) throw new IllegalStateException("node is read only");
		if(f == null) throw new IllegalArgumentException("val cannot be null");

		_fldTriggeringMessageMessageBusName.setValueFrom(f);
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

	public final static int getTriggeringMessageMessageChannelNameFieldId() {
		return 20;
	}

	@JsonProperty("triggeringMessageMessageChannelName")
	public final void setTriggeringMessageMessageChannelName(java.lang.String val) {

		if(readOnly) throw new IllegalStateException("node is read only");

		if(val != null)
			_fldTriggeringMessageMessageChannelName.setValue(val);
		else
			_fldTriggeringMessageMessageChannelName.clearValue();
		_isDirty = true;
	}

	@JsonProperty("triggeringMessageMessageChannelName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final java.lang.String getTriggeringMessageMessageChannelName() {
		return _fldTriggeringMessageMessageChannelName.getValue();
	}

	@JsonIgnore
	public final void lendTriggeringMessageMessageChannelName(com.prilavia.lang.XString val) {

		if(readOnly) throw new IllegalStateException("node is read only");


		if(val == null || !val.isInitialized() || val.isNull()) {
			setTriggeringMessageMessageChannelName((String)null);
		}
		else {
			if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldTriggeringMessageMessageChannelName.setValue(val);
			_isDirty = true;
		}
	}

	@JsonIgnore
	public final void setTriggeringMessageMessageChannelNameFrom(long val) {

		if(readOnly) throw new IllegalStateException("node is read only");

		_fldTriggeringMessageMessageChannelName.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final <T extends XString> T getTriggeringMessageMessageChannelNameTo(XString.Factory<T> factory) {
		if (_fldTriggeringMessageMessageChannelName.hasValue()) {
			final T val = factory.create(false);     
			_fldTriggeringMessageMessageChannelName.getValueTo(val);
			return val;
		}
		else {
			return null;
		}
	}

	@JsonIgnore
	public final void setTriggeringMessageMessageChannelNameFrom(XString val) {

		if(readOnly) throw new IllegalStateException("node is read only");


		if(val == null || val.isNull()) {
			_fldTriggeringMessageMessageChannelName.clearValue();
		}
		else {
			_fldTriggeringMessageMessageChannelName.setValueFrom(val);          
			
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void getTriggeringMessageMessageChannelNameTo(XString val) {
		_fldTriggeringMessageMessageChannelName.getValueTo(val);
	}

	@JsonIgnore
	public final XString getTriggeringMessageMessageChannelNameUnsafe() {
		return _fldTriggeringMessageMessageChannelName.getRawValue();
	}


	@JsonIgnore
	public final void setTriggeringMessageMessageChannelNameFrom(XbufStringField f) {

		if(readOnly) throw new IllegalStateException("node is read only");
		if(f == null) throw new IllegalArgumentException("val cannot be null");

		_fldTriggeringMessageMessageChannelName.setValueFrom(f);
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

	public final static int getTriggeringMessageMessageChannelIdFieldId() {
		return 21;
	}

	@JsonProperty("triggeringMessageMessageChannelId")
	public final void setTriggeringMessageMessageChannelId(java.lang.String val) {

		if(readOnly) throw new IllegalStateException("node is read only");

		if(val != null)
			_fldTriggeringMessageMessageChannelId.setValue(val);
		else
			_fldTriggeringMessageMessageChannelId.clearValue();
		_isDirty = true;
	}

	@JsonProperty("triggeringMessageMessageChannelId")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final java.lang.String getTriggeringMessageMessageChannelId() {
		return _fldTriggeringMessageMessageChannelId.getValue();
	}

	@JsonIgnore
	public final void lendTriggeringMessageMessageChannelId(com.prilavia.lang.XString val) {

		if(readOnly) throw new IllegalStateException("node is read only");


		if(val == null || !val.isInitialized() || val.isNull()) {
			setTriggeringMessageMessageChannelId((String)null);
		}
		else {
			if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldTriggeringMessageMessageChannelId.setValue(val);
			_isDirty = true;
		}
	}

	@JsonIgnore
	public final void setTriggeringMessageMessageChannelIdFrom(long val) {

		if(readOnly) throw new IllegalStateException("node is read only");

		_fldTriggeringMessageMessageChannelId.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final <T extends XString> T getTriggeringMessageMessageChannelIdTo(XString.Factory<T> factory) {
		if (_fldTriggeringMessageMessageChannelId.hasValue()) {
			final T val = factory.create(false);     
			_fldTriggeringMessageMessageChannelId.getValueTo(val);
			return val;
		}
		else {
			return null;
		}
	}

	@JsonIgnore
	public final void setTriggeringMessageMessageChannelIdFrom(XString val) {

		if(readOnly) throw new IllegalStateException("node is read only");


		if(val == null || val.isNull()) {
			_fldTriggeringMessageMessageChannelId.clearValue();
		}
		else {
			_fldTriggeringMessageMessageChannelId.setValueFrom(val);          
			
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void getTriggeringMessageMessageChannelIdTo(XString val) {
		_fldTriggeringMessageMessageChannelId.getValueTo(val);
	}

	@JsonIgnore
	public final XString getTriggeringMessageMessageChannelIdUnsafe() {
		return _fldTriggeringMessageMessageChannelId.getRawValue();
	}


	@JsonIgnore
	public final void setTriggeringMessageMessageChannelIdFrom(XbufStringField f) {

		if(readOnly) throw new IllegalStateException("node is read only");
		if(f == null) throw new IllegalArgumentException("val cannot be null");

		_fldTriggeringMessageMessageChannelId.setValueFrom(f);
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

	public final static int getTriggeringMessageMessageKeyFieldId() {
		return 22;
	}

	@JsonProperty("triggeringMessageMessageKey")
	public final void setTriggeringMessageMessageKey(java.lang.String val) {

		if(readOnly) throw new IllegalStateException("node is read only");

		if(val != null)
			_fldTriggeringMessageMessageKey.setValue(val);
		else
			_fldTriggeringMessageMessageKey.clearValue();
		_isDirty = true;
	}

	@JsonProperty("triggeringMessageMessageKey")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final java.lang.String getTriggeringMessageMessageKey() {
		return _fldTriggeringMessageMessageKey.getValue();
	}

	@JsonIgnore
	public final void lendTriggeringMessageMessageKey(com.prilavia.lang.XString val) {

		if(readOnly) throw new IllegalStateException("node is read only");


		if(val == null || !val.isInitialized() || val.isNull()) {
			setTriggeringMessageMessageKey((String)null);
		}
		else {
			if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldTriggeringMessageMessageKey.setValue(val);
			_isDirty = true;
		}
	}

	@JsonIgnore
	public final void setTriggeringMessageMessageKeyFrom(long val) {

		if(readOnly) throw new IllegalStateException("node is read only");

		_fldTriggeringMessageMessageKey.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final <T extends XString> T getTriggeringMessageMessageKeyTo(XString.Factory<T> factory) {
		if (_fldTriggeringMessageMessageKey.hasValue()) {
			final T val = factory.create(false);     
			_fldTriggeringMessageMessageKey.getValueTo(val);
			return val;
		}
		else {
			return null;
		}
	}

	@JsonIgnore
	public final void setTriggeringMessageMessageKeyFrom(XString val) {

		if(readOnly) throw new IllegalStateException("node is read only");


		if(val == null || val.isNull()) {
			_fldTriggeringMessageMessageKey.clearValue();
		}
		else {
			_fldTriggeringMessageMessageKey.setValueFrom(val);          
			
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void getTriggeringMessageMessageKeyTo(XString val) {
		_fldTriggeringMessageMessageKey.getValueTo(val);
	}

	@JsonIgnore
	public final XString getTriggeringMessageMessageKeyUnsafe() {
		return _fldTriggeringMessageMessageKey.getRawValue();
	}


	@JsonIgnore
	public final void setTriggeringMessageMessageKeyFrom(XbufStringField f) {

		if(readOnly) throw new IllegalStateException("node is read only");
		if(f == null) throw new IllegalArgumentException("val cannot be null");

		_fldTriggeringMessageMessageKey.setValueFrom(f);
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


	// True after any setter or clear call, until sync or a byte-level deserialize resets it.
	public final boolean isDirty() {
		return _isDirty;
	}

	// Builds a new field array for each call. Array position is the schema index, and each id and
	// name must agree with fieldMapById and fieldMapByName, which the static block fills before
	// any instance can run this.
	public static final XbufSchema createSchema() {

        final XbufField[] fields =  new XbufField[15];

        fields[0] = XbufVariableShortField.create((short)1, "XRogType");

        fields[1] = XbufVariableDateField.create((short)6022, "EventTimestamp");

        fields[2] = XbufVariableLongField.create((short)23, "TriggeringMessageMessageSno");

        fields[3] = XbufVariableIntField.create((short)24, "TriggeringMessageMessageFlowId");

        fields[4] = XbufVariableIntField.create((short)25, "TriggeringMessageMessageSenderId");

        fields[5] = XbufVariableShortField.create((short)26, "TriggeringMessageMessageFactoryId");

        fields[6] = XbufVariableShortField.create((short)27, "TriggeringMessageMessageViewId");

        fields[7] = XbufVariableByteField.create((short)28, "TriggeringMessageMessageEncodingType");

        fields[8] = XbufVariableLongField.create((short)16, "Timestamp");

        // The header slot uses SrvMonXvmHeader's own field type, so the nested header is encoded
        // by that class.
        fields[9] = SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");

        fields[10] = XbufStringField.create((short)6021, "EventSource");

        fields[11] = XbufStringField.create((short)19, "TriggeringMessageMessageBusName");

        fields[12] = XbufStringField.create((short)20, "TriggeringMessageMessageChannelName");

        fields[13] = XbufStringField.create((short)21, "TriggeringMessageMessageChannelId");

        fields[14] = XbufStringField.create((short)22, "TriggeringMessageMessageKey");

        // The constructor then looks up each field by the capitalized names used here.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

    // Syncs first, so the bytes reflect all setters, then copies the body buffer's full length
    // into a new array.
    @Override
    public final byte[] serializeToByteArray() {
		sync();
		final PktBuffer buffer = _packet.getBody().getBuffer();
		byte[] array = new byte[buffer.getLength()];
		buffer.getTo(0, array, 0, array.length);
		return array;
	}

	// Copies into a newly allocated heap buffer with capacity equal to the body length.
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		final PktBuffer buffer = _packet.getBody().getBuffer();
		final ByteBuffer jbuffer = ByteBuffer.allocate(buffer.getLength());
		buffer.getTo(0, jbuffer, jbuffer.capacity());
		return jbuffer;
	}

	// The nativeBuffer flag is passed to IOBuffer.create; the returned buffer belongs to the
	// caller.
	public final IOBuffer serializeToIOBuffer(boolean nativeBuffer) {
		sync();
		final PktBuffer buffer = _packet.getBody().getBuffer();
		final IOBuffer io = IOBuffer.create(buffer.getLength(), nativeBuffer);
		buffer.getTo(0, io.getBufferUnsafe(), buffer.getLength());
		return io;
	}

	// Acquires the packet before returning it, so the caller's reference is separate from the one
	// the message keeps and must be disposed by the caller.
	public final PktPacket serializeToPacket() {
		sync();
		_packet.acquire();
		return _packet;
	}

	// Releases the nested header, resets the container, then parses the bytes as the packet body,
	// and finally clears the dirty flag. Any failure is wrapped in RuntimeException.
	public final SrvMonAppDuplicateAcknowledgementAlertMessage deserializeFromByteArray(byte[] bytes) {
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(bytes, 0, bytes.length);
			_isDirty = false;
			return this;
		}
		catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public final SrvMonAppDuplicateAcknowledgementAlertMessage deserializeFromByteBuffer(ByteBuffer buffer) {
		// mark and the reset in finally put the caller's buffer position back where it was,
		// whether parsing succeeds or fails.
		buffer.mark();
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(buffer, buffer.remaining());
			_isDirty = false;
			return this;
		}
		catch(Exception ex) {
			throw new RuntimeException(ex);
		}
		finally {
			buffer.reset();
		}
	}

	// Copies the other packet's body bytes into this message's own packet. The given packet is
	// disposed in finally, even on failure, so the caller hands its reference over.
	public final SrvMonAppDuplicateAcknowledgementAlertMessage deserializeFromPacket(PktPacket packet) {
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty = false;
			return this;
		}
		catch(Exception ex) {
			throw new RuntimeException(ex);
		}
		finally {
			packet.dispose();
		}
	}

    public final void sync() {
        // With hint bit 1 the container does the whole sync, and _isDirty is not cleared on this
        // path.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        // A message that has not changed keeps its buffer untouched.
        if (!_isDirty) return;

		final PktBuffer buffer = _container.getBackingBuffer();
		// syncPrepare returns the buffer position where the field bytes start.
		int pos = _container.syncPrepare();
		try {
			// Even this early return runs the finally block, so syncDone is called and the dirty
			// flag is reset.
			if (_lateSyncBoundary == Integer.MAX_VALUE) return;

			final boolean[] hasValues = _container.getHasValues();

			// Each test writes the field only when its schema index is at or above
			// _lateSyncBoundary and the field has a value, and pos then advances by the bytes
			// written. For example, with a boundary of 11 and only the bus name and key set, the
			// bus name is written at p and the key right after it.
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
			    pos += _fldXRogType.sync(buffer, pos);
            }

			if (1 >= _lateSyncBoundary && hasValues[_fldEventTimestamp.index]) {
			    pos += _fldEventTimestamp.sync(buffer, pos);
            }

			if (2 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageSno.index]) {
			    pos += _fldTriggeringMessageMessageSno.sync(buffer, pos);
            }

			if (3 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageFlowId.index]) {
			    pos += _fldTriggeringMessageMessageFlowId.sync(buffer, pos);
            }

			if (4 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageSenderId.index]) {
			    pos += _fldTriggeringMessageMessageSenderId.sync(buffer, pos);
            }

			if (5 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageFactoryId.index]) {
			    pos += _fldTriggeringMessageMessageFactoryId.sync(buffer, pos);
            }

			if (6 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageViewId.index]) {
			    pos += _fldTriggeringMessageMessageViewId.sync(buffer, pos);
            }

			if (7 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageEncodingType.index]) {
			    pos += _fldTriggeringMessageMessageEncodingType.sync(buffer, pos);
            }

			if (8 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) {
			    pos += _fldTimestamp.sync(buffer, pos);
            }

			// The header field serializes the nested header at the current position like any other
			// field.
			if (9 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index]) {
                pos += _fldXvmHeader.sync(buffer, pos);
            }

			if (10 >= _lateSyncBoundary && hasValues[_fldEventSource.index]) {
			    pos += _fldEventSource.sync(buffer, pos);
            }

			if (11 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageBusName.index]) {
			    pos += _fldTriggeringMessageMessageBusName.sync(buffer, pos);
            }

			if (12 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageChannelName.index]) {
			    pos += _fldTriggeringMessageMessageChannelName.sync(buffer, pos);
            }

			if (13 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageChannelId.index]) {
			    pos += _fldTriggeringMessageMessageChannelId.sync(buffer, pos);
            }

			if (14 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageKey.index]) {
			    pos += _fldTriggeringMessageMessageKey.sync(buffer, pos);
            }

		}
		finally {
			// Runs even if a field sync throws, so the container is always told that the sync has
			// finished.
			_container.syncDone();
			_isDirty = false;
		}
	}

	// True only when the message holds a packet that belongs to a pool.
	protected final boolean isPooled() {
		return _packet != null && _packet.getPool() != null;
	}

	// The copy is built through the factory, so it gets its own packet.
	public final SrvMonAppDuplicateAcknowledgementAlertMessage copy() {
		 final SrvMonAppDuplicateAcknowledgementAlertMessage target = SrvMonAppDuplicateAcknowledgementAlertMessage.create();
		 copyInto(target);
		 return target;
	}

	// A read-only target is rejected before any work is done. Otherwise this message is serialized
	// into a temporary native IOBuffer, parsed into the target, and the IOBuffer is released and
	// disposed.
	public final void copyInto(SrvMonAppDuplicateAcknowledgementAlertMessage target) {
		if(target.readOnly) throw new IllegalStateException("copy target is read only");
		final IOBuffer io = serializeToIOBuffer(true);
		target.deserializeFromByteBuffer(io.takeBuffer());
		io.releaseBuffer().dispose();
		// After the bytes, the RogNode-level copyable fields are copied, which the xbuf round trip
		// does not carry.
		copyCopyableFieldsToCopy(target);
	}

    // Parses fields in one fixed id order: 1, 6022, 23 to 28, 16, 6019, 6021, 19 to 22. Each block
    // consumes its field only when the current id matches, so an id that appears out of this order
    // is left unconsumed and the method returns the bytes read so far. For example, ids 1 then 19
    // read both fields, passing over the blocks in between.
    @SuppressWarnings("unused")
    public final int desync(PktBuffer buffer, int offset, boolean	relaxed) {
        // Either optimization hint turns parsing off here, and the method reports 0 bytes read.
        if ((_optimizationHints & 1) == 1)
            return 0;

        if ((_optimizationHints & 2) == 2)
            return 0;

        final int limit = buffer.getLength();
        // length counts bytes consumed from offset, and an empty remainder returns 0.
        int result, length = 0, pos = offset + length;
        if (pos >= limit) return length;

        short fid = XbufField.fieldId(buffer, pos, varintDesyncLength);

	    if(fid == 1){
	        // A field whose interest bit is clear is skipped without being stored; a null mask
	        // means every field is stored. The desync path passes the relaxed flag through to the
	        // field.
	        result = (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000001L) == 0L) ? XbufField.skip(buffer, pos, varintDesyncLength) : _fldXRogType.desync(buffer, pos, relaxed);
	        length += result;
	        pos += result;
	        if(pos >= limit) return length;
	        fid = XbufField.fieldId(buffer, pos, varintDesyncLength);
	    }

	    if(fid == 6022){
	        result = (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000002L) == 0L) ? XbufField.skip(buffer, pos, varintDesyncLength) : _fldEventTimestamp.desync(buffer, pos, relaxed);
	        length += result;
	        pos += result;
	        if(pos >= limit) return length;
	        fid = XbufField.fieldId(buffer, pos, varintDesyncLength);
	    }

	    if(fid == 23){
	        result = (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000004L) == 0L) ? XbufField.skip(buffer, pos, varintDesyncLength) : _fldTriggeringMessageMessageSno.desync(buffer, pos, relaxed);
	        length += result;
	        pos += result;
	        if(pos >= limit) return length;
	        fid = XbufField.fieldId(buffer, pos, varintDesyncLength);
	    }

	    if(fid == 24){
	        result = (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000008L) == 0L) ? XbufField.skip(buffer, pos, varintDesyncLength) : _fldTriggeringMessageMessageFlowId.desync(buffer, pos, relaxed);
	        length += result;
	        pos += result;
	        if(pos >= limit) return length;
	        fid = XbufField.fieldId(buffer, pos, varintDesyncLength);
	    }

	    if(fid == 25){
	        result = (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000010L) == 0L) ? XbufField.skip(buffer, pos, varintDesyncLength) : _fldTriggeringMessageMessageSenderId.desync(buffer, pos, relaxed);
	        length += result;
	        pos += result;
	        if(pos >= limit) return length;
	        fid = XbufField.fieldId(buffer, pos, varintDesyncLength);
	    }

	    if(fid == 26){
	        result = (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000020L) == 0L) ? XbufField.skip(buffer, pos, varintDesyncLength) : _fldTriggeringMessageMessageFactoryId.desync(buffer, pos, relaxed);
	        length += result;
	        pos += result;
	        if(pos >= limit) return length;
	        fid = XbufField.fieldId(buffer, pos, varintDesyncLength);
	    }

	    if(fid == 27){
	        result = (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000040L) == 0L) ? XbufField.skip(buffer, pos, varintDesyncLength) : _fldTriggeringMessageMessageViewId.desync(buffer, pos, relaxed);
	        length += result;
	        pos += result;
	        if(pos >= limit) return length;
	        fid = XbufField.fieldId(buffer, pos, varintDesyncLength);
	    }

	    if(fid == 28){
	        result = (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000080L) == 0L) ? XbufField.skip(buffer, pos, varintDesyncLength) : _fldTriggeringMessageMessageEncodingType.desync(buffer, pos, relaxed);
	        length += result;
	        pos += result;
	        if(pos >= limit) return length;
	        fid = XbufField.fieldId(buffer, pos, varintDesyncLength);
	    }

	    if(fid == 16){
	        result = (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000100L) == 0L) ? XbufField.skip(buffer, pos, varintDesyncLength) : _fldTimestamp.desync(buffer, pos, relaxed);
	        length += result;
	        pos += result;
	        if(pos >= limit) return length;
	        fid = XbufField.fieldId(buffer, pos, varintDesyncLength);
	    }

	    if(fid == 6019){
	        // The header field parses the nested header, which applies its own interest mask if
	        // one was set through setFieldInterest.
	        result = (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000200L) == 0L) ? XbufField.skip(buffer, pos, varintDesyncLength) : _fldXvmHeader.desync(buffer, pos, relaxed);

	        length += result;
	        pos += result;
	        if(pos >= limit) return length;
	        fid = XbufField.fieldId(buffer, pos, varintDesyncLength);
	    }

	    if(fid == 6021){
	        result = (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000400L) == 0L) ? XbufField.skip(buffer, pos, varintDesyncLength) : _fldEventSource.desync(buffer, pos, relaxed);
	        length += result;
	        pos += result;
	        if(pos >= limit) return length;
	        fid = XbufField.fieldId(buffer, pos, varintDesyncLength);
	    }

	    if(fid == 19){
	        result = (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000800L) == 0L) ? XbufField.skip(buffer, pos, varintDesyncLength) : _fldTriggeringMessageMessageBusName.desync(buffer, pos, relaxed);
	        length += result;
	        pos += result;
	        if(pos >= limit) return length;
	        fid = XbufField.fieldId(buffer, pos, varintDesyncLength);
	    }

	    if(fid == 20){
	        result = (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000001000L) == 0L) ? XbufField.skip(buffer, pos, varintDesyncLength) : _fldTriggeringMessageMessageChannelName.desync(buffer, pos, relaxed);
	        length += result;
	        pos += result;
	        if(pos >= limit) return length;
	        fid = XbufField.fieldId(buffer, pos, varintDesyncLength);
	    }

	    if(fid == 21){
	        result = (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000002000L) == 0L) ? XbufField.skip(buffer, pos, varintDesyncLength) : _fldTriggeringMessageMessageChannelId.desync(buffer, pos, relaxed);
	        length += result;
	        pos += result;
	        if(pos >= limit) return length;
	        fid = XbufField.fieldId(buffer, pos, varintDesyncLength);
	    }

	    if(fid == 22){
	        result = (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000004000L) == 0L) ? XbufField.skip(buffer, pos, varintDesyncLength) : _fldTriggeringMessageMessageKey.desync(buffer, pos, relaxed);
	        length += result;
	        pos += result;
	        if(pos >= limit) return length;
	        fid = XbufField.fieldId(buffer, pos, varintDesyncLength);
	    }

        // Reaching the end of the chain without running out of buffer also returns only the bytes
        // actually consumed.
        return length;
    }

    public boolean needsSync() {
            return false;
    }

	// ----------------------------------------------------------------------------------
	// MessageReflector Interface
	// ----------------------------------------------------------------------------------

	final public boolean fieldExists(Object parent, String fieldname) {
		if (fieldname == null)
			throw new IllegalArgumentException("name cannot be null");
		return (reflectableFields.containsKey(fieldname) || (UtlReflection.hasPath(parent, fieldname)));
	}

	// Registered names are always reflectable. Other names are resolved through the parent's class
	// and count only when their unwrapped type is an enum, a primitive, Date, Currency, String or
	// an XString; arrays and unresolved types do not.
	final public boolean isFieldReflectable(Object parent, String fieldname) {
		if (fieldname == null)
			throw new IllegalArgumentException("name cannot be null");
		if (reflectableFields.containsKey(fieldname))
			return true;
		Class<?> type = UtlReflection.getUnwrappedReturnType(parent.getClass(), fieldname);
		if (type == null || type.isArray())
			return false;

		if (type.isEnum() || type.isPrimitive() || (type == Date.class) || (type == Currency.class) || (type == String.class) || XString.class.isAssignableFrom(type)) {
			return true;
		}

		return false;
	}

	final public String getFieldValueAsString(Object parent, String fieldname) {
		if (fieldname == null)
			throw new IllegalArgumentException("name cannot be null");
		// A dotted name such as xvmHeader.x is split into its path components.
		return getFieldValueAsString(parent, fieldname.split("\\."));
	}

	final public String getFieldValueAsString(Object parent, String[] components) {
		if (components == null || components.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		// A single component uses the accessor map, and an unknown name gives null. Numeric
		// accessors return a boxed value even for an unset field, so they yield the getter's value
		// rather than null.
		if (components.length == 1) {
			RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, ?> rogField = reflectableFields.get(components[0]);
			if (rogField != null) {
				final Object value = rogField.getValue(this);
				if (value != null)
					return value.toString();
			}
			return null;
		}
		else {
			// Longer paths are walked by UtlReflection starting from this message at component 0.
			final Object value = UtlReflection.getProperty(this, 0, components);
			return (value == null ? null : String.valueOf(value));
		}
	}

	final public XString getFieldValueAsRawString(Object parent, String fieldname) {
		if (fieldname == null)
			throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(parent, fieldname.split("\\."));
	}

	// Same lookup as getFieldValueAsString, with the text wrapped in a new XString.
	final public XString getFieldValueAsRawString(Object parent, String[] components) {
		if (components == null || components.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (components.length == 1) {
			RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, ?> rogField = reflectableFields.get(components[0]);
			if (rogField != null) {
				final Object value = rogField.getValue(this);
				if (value != null)
					return XString.create(value.toString());
			}
			return null;
		}
		else {
			final Object value = UtlReflection.getProperty(this, 0, components);
			return (value == null ? null : XString.create(value.toString()));
		}
	}

	final public boolean appendFieldValueTo(Object parent, String fieldname, XString target) {
		if (fieldname == null)
			throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(parent, fieldname.split("\\."), target);
	}

	final public boolean appendFieldValueTo(Object parent, String[] components, XString target) {
		if (components == null || components.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (components.length == 1) {
			RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, ?> rogField = reflectableFields.get(components[0]);
			if (rogField != null) {
				// Unlike the string getters, this path returns false for an unset field, because
				// the accessor checks has-state first.
				return rogField.appendValueTo(this, target);
			}
			return false;
		}
		else {
			final Object value = UtlReflection.getProperty(this, 0, components);
			if (value == null)
				return false;
			target.append(value.toString());
			return true;
		}
	}

	// ----------------------------------------------------------------------------------
	// Content encoding and packet serialization
	// ----------------------------------------------------------------------------------

	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Xbuf;
	}

	// Alias for serializeToPacket, so the caller receives an acquired packet.
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	// Alias for deserializeFromPacket, so the given packet is disposed.
	@Override
	public final SrvMonAppDuplicateAcknowledgementAlertMessage deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	// ---------------------------------------------------------------------------------------------
	// Field update 
	// ---------------------------------------------------------------------------------------------
	public final IStoreObject setFieldValue(int fieldId, Object value) {
		return this;
	}

	// ---------------------------------------------------------------------------------------------
	// JSON and string conversion
	// ---------------------------------------------------------------------------------------------
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		final ObjectMapper mapper = new ObjectMapper();
		
		// Indentation comes from the runtime key nv.indent.json and defaults to false.
		boolean indent = XRuntime.getValue("nv.indent.json", false); 
        
        // With auto-detection off, only members carrying Jackson annotations appear, which is why
        // the field-object getters are marked JsonIgnore.
        mapper
        	.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false) 
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent)            
        	;

        // Tweak dateformat to be GMT
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Dates render as year, month and day digits, a dash, then
        // hours:minutes:seconds.milliseconds in GMT, the same pattern toString uses.
        mapper.setDateFormat(sdf);      
		
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// The metadata wrapper is written as raw text before the payload, and its closing
			// brace is added after the payload.
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append((metadataObjectName == null ? "metadata" : metadataObjectName)).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append((indent ? "\n" : " "));
				sb.append("\"").append((payloadObjectName == null ? "data" : payloadObjectName)).append("\":");
				sb.append((indent ? "\n" : " "));
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (includeMetadata)
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			return new String(baos.toByteArray(), "utf-8");				
		}
		catch(Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			throw new RuntimeException(ex);
		}
	}

	public final String toJsonString() {
		return toJsonString(false, null, null);		
	}

    // Visits all 15 fields whether set or not, passing each getter's current value under its JSON
    // name.
    protected final void visitFields(RogGraphVisitor v) {
        this.visitField(v, "xRogType", this.getXRogType());
        this.visitField(v, "eventTimestamp", this.getEventTimestamp());
        this.visitField(v, "triggeringMessageMessageSno", this.getTriggeringMessageMessageSno());
        this.visitField(v, "triggeringMessageMessageFlowId", this.getTriggeringMessageMessageFlowId());
        this.visitField(v, "triggeringMessageMessageSenderId", this.getTriggeringMessageMessageSenderId());
        this.visitField(v, "triggeringMessageMessageFactoryId", this.getTriggeringMessageMessageFactoryId());
        this.visitField(v, "triggeringMessageMessageViewId", this.getTriggeringMessageMessageViewId());
        this.visitField(v, "triggeringMessageMessageEncodingType", this.getTriggeringMessageMessageEncodingType());
        this.visitField(v, "timestamp", this.getTimestamp());
        this.visitField(v, "xvmHeader", this.getXvmHeader());
        this.visitField(v, "eventSource", this.getEventSource());
        this.visitField(v, "triggeringMessageMessageBusName", this.getTriggeringMessageMessageBusName());
        this.visitField(v, "triggeringMessageMessageChannelName", this.getTriggeringMessageMessageChannelName());
        this.visitField(v, "triggeringMessageMessageChannelId", this.getTriggeringMessageMessageChannelId());
        this.visitField(v, "triggeringMessageMessageKey", this.getTriggeringMessageMessageKey());

    }
    // Lists only the fields that are set. The counter c puts a comma before every entry except the
    // first; for example, with only XRogType and the key set the result is "<node>
    // {XRogType=...,TriggeringMessageMessageKey=...}".
    public final String toString() {        	
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));		
		final StringBuilder builder = new StringBuilder();
		builder.append(super.toString()).append(" {");
		int c = 0;
		if(hasXRogType())
		    builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
		// The event timestamp is formatted in GMT with the same pattern toJsonString uses.
		if(hasEventTimestamp())
		    builder.append(0 == c++ ? "" : ",").append("EventTimestamp=").append(getEventTimestamp() == null ? "null" : sdf.format(getEventTimestamp()));
		if(hasTriggeringMessageMessageSno())
		    builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageSno=").append(getTriggeringMessageMessageSno());
		if(hasTriggeringMessageMessageFlowId())
		    builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageFlowId=").append(getTriggeringMessageMessageFlowId());
		if(hasTriggeringMessageMessageSenderId())
		    builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageSenderId=").append(getTriggeringMessageMessageSenderId());
		if(hasTriggeringMessageMessageFactoryId())
		    builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageFactoryId=").append(getTriggeringMessageMessageFactoryId());
		if(hasTriggeringMessageMessageViewId())
		    builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageViewId=").append(getTriggeringMessageMessageViewId());
		if(hasTriggeringMessageMessageEncodingType())
		    builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageEncodingType=").append(getTriggeringMessageMessageEncodingType());
		if(hasTimestamp())
		    builder.append(0 == c++ ? "" : ",").append("Timestamp=").append(getTimestamp());
		if(hasXvmHeader())
		    builder.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
		if(hasEventSource())
		    builder.append(0 == c++ ? "" : ",").append("EventSource=").append(getEventSource());
		if(hasTriggeringMessageMessageBusName())
		    builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageBusName=").append(getTriggeringMessageMessageBusName());
		if(hasTriggeringMessageMessageChannelName())
		    builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageChannelName=").append(getTriggeringMessageMessageChannelName());
		if(hasTriggeringMessageMessageChannelId())
		    builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageChannelId=").append(getTriggeringMessageMessageChannelId());
		if(hasTriggeringMessageMessageKey())
		    builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageKey=").append(getTriggeringMessageMessageKey());
		builder.append("}");
		return builder.toString();
	}

}
