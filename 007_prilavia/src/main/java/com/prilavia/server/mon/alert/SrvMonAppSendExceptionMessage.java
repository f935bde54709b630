/*
 * Holds one record of a message send that threw: a timestamp, the exception text, and numbers and
 * names that describe the triggering message. These values live as typed fields inside a
 * packet-backed Xbuf container, not in Java fields. Setters write into the schema fields and mark
 * the object dirty, sync() writes set fields into the packet buffer, and every serialize method
 * syncs before it copies that buffer out. Incoming bytes are parsed by desync(), which this object
 * registers with its container as the desyncer callback. Field interest and optimization hints are
 * class-wide and must be set before the first instance exists.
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
import com.prilavia.xbuf.XbufVariableByteField;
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

@AdmGenerated (compatLevel="3.4.0",encoding="Xbuf",admVersion="nvx-adm v3.5 (build 41)",date="12/30/16 1:56 PM",buildInfo="nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass=SrvMonAlertFactory.class, vfid=35,ofid=35,typeId=5)
@JsonPropertyOrder({
	"xRogType",
	"triggeringMessageMessageSno",
	"triggeringMessageMessageFlowId",
	"triggeringMessageMessageSenderId",
	"triggeringMessageMessageFactoryId",
	"triggeringMessageMessageViewId",
	"triggeringMessageMessageEncodingType",
	"timestamp",
	"triggeringMessageMessageBusName",
	"triggeringMessageMessageChannelName",
	"triggeringMessageMessageChannelId",
	"triggeringMessageMessageKey",
	"exception"
})
/** Wraps the exception that was thrown during send */
public final class SrvMonAppSendExceptionMessage extends RogNode implements ISrvMonAppSendExceptionMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable  {
	// Packet body type for these records; both the nested constructor and the default object
	// constructor use 1150946, so the body created here and the packet from
	// PktFactory.createPacket refer to the same body id.
	public static final class PacketBody extends PktBodyXbufContainer {
		private PacketBody(Properties props, boolean useDirectBuffer) {
			// Passes the body id, optional properties and the direct-buffer choice to the Xbuf
			// container body superclass.
			super(1150946, props, useDirectBuffer);
		}
		/**
		 * Creates the body with a direct buffer; the props may be null.
		 */
		public static PktBody create(Properties props) {
			return new PacketBody(props, true);
		}
		/**
		 * Shorthand for a direct-buffer body with null properties.
		 */
		public static PktBody create() {
			return create(null);
		}
	}
	// Shared zero-length array, so callers can return an empty result without allocating.
	public static final SrvMonAppSendExceptionMessage[] EMPTY_ARRAY = new SrvMonAppSendExceptionMessage[0];

	/* runtime fields */
	private PktPacket _packet;
	// Container taken from the packet body in setContentContainer; it owns field values, the
	// has-value flags and the backing buffer that sync() writes into.
	private XbufFieldContainer _container;
	// First schema position that sync() writes by itself. It is read from the container only when
	// this object installs the schema, so otherwise it keeps 0 on a new object and every set field
	// is written.
	private int _lateSyncBoundary;

	/* field accessors */
	private final XbufVariableShortField _fldXRogType;
	// Each _fld reference, including _fldXRogType above, points into this object's own _schema and
	// is looked up by wire field id in the constructor; getters, setters, sync() and desync() all
	// work through these references.
	private final XbufVariableLongField _fldTriggeringMessageMessageSno;
	private final XbufVariableIntField _fldTriggeringMessageMessageFlowId;
	private final XbufVariableIntField _fldTriggeringMessageMessageSenderId;
	private final XbufVariableShortField _fldTriggeringMessageMessageFactoryId;
	private final XbufVariableShortField _fldTriggeringMessageMessageViewId;
	private final XbufVariableByteField _fldTriggeringMessageMessageEncodingType;
	private final XbufVariableLongField _fldTimestamp;
	private final XbufStringField _fldTriggeringMessageMessageBusName;
	private final XbufStringField _fldTriggeringMessageMessageChannelName;
	private final XbufStringField _fldTriggeringMessageMessageChannelId;
	private final XbufStringField _fldTriggeringMessageMessageKey;
	private final XbufStringField _fldException;
	// Built per instance in the field initializer, so it exists before the constructor body runs
	// its _schema.field lookups.
	private final XbufSchema _schema = createSchema();
	// Read once at class initialization from the runtime property nv.rog.useFieldReflectors,
	// defaulting to true when the property is absent.
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors",true);
	// Each RogField accessor adapts one field to boxed get and set calls for reflection by name;
	// all 13 are registered in reflectableFields further down.
	private static final RogField<SrvMonAppSendExceptionMessage,Short> _accXRogType = 
		new RogField<SrvMonAppSendExceptionMessage, Short>(0,"xRogType",SrvMonAppSendExceptionMessage.class,"xRogType",Short.class,null) {
			private static final long serialVersionUID = 1L;
			// A null boxed value clears the field rather than storing a default, so the reflective
			// setter can both set and unset a field.
			@Override public final void setValue(SrvMonAppSendExceptionMessage node, Short value) {
				if(value == null) {
					node.clearXRogType();
				} else {
					node.setXRogType(value.shortValue());
				}
			}
			// Unlike appendValueTo, getValue does not check hasXRogType first, so it returns
			// whatever the Xbuf field gives when the field is unset.
			@Override public final Short getValue(SrvMonAppSendExceptionMessage node) { return node.getXRogType(); }
			// Returns false and appends nothing when the field is unset, which lets
			// appendFieldValueTo tell "not set" apart from a set value.
			@Override public final boolean appendValueTo(SrvMonAppSendExceptionMessage node, XString target) {
				if(!node.hasXRogType()) return false;
				target.append(node.getXRogType());
				return true;
			}
			@Override
			public final boolean isFieldSet(SrvMonAppSendExceptionMessage node) {
				return node.hasXRogType();
			}
		};
	private static final RogField<SrvMonAppSendExceptionMessage,Long> _accTriggeringMessageMessageSno = 
		new RogField<SrvMonAppSendExceptionMessage, Long>(0,"triggeringMessageMessageSno",SrvMonAppSendExceptionMessage.class,"triggeringMessageMessageSno",Long.class,null) {
			private static final long serialVersionUID = 1L;
			@Override public final void setValue(SrvMonAppSendExceptionMessage node, Long value) {
				if(value == null) {
					node.clearTriggeringMessageMessageSno();
				} else {
					node.setTriggeringMessageMessageSno(value.longValue());
				}
			}
			@Override public final Long getValue(SrvMonAppSendExceptionMessage node) { return node.getTriggeringMessageMessageSno(); }
			@Override public final boolean appendValueTo(SrvMonAppSendExceptionMessage node, XString target) {
				if(!node.hasTriggeringMessageMessageSno()) return false;
				target.append(node.getTriggeringMessageMessageSno());
				return true;
			}
			@Override
			public final boolean isFieldSet(SrvMonAppSendExceptionMessage node) {
				return node.hasTriggeringMessageMessageSno();
			}
		};
	private static final RogField<SrvMonAppSendExceptionMessage,Integer> _accTriggeringMessageMessageFlowId = 
		new RogField<SrvMonAppSendExceptionMessage, Integer>(0,"triggeringMessageMessageFlowId",SrvMonAppSendExceptionMessage.class,"triggeringMessageMessageFlowId",Integer.class,null) {
			private static final long serialVersionUID = 1L;
			@Override public final void setValue(SrvMonAppSendExceptionMessage node, Integer value) {
				if(value == null) {
					node.clearTriggeringMessageMessageFlowId();
				} else {
					node.setTriggeringMessageMessageFlowId(value.intValue());
				}
			}
			@Override public final Integer getValue(SrvMonAppSendExceptionMessage node) { return node.getTriggeringMessageMessageFlowId(); }
			@Override public final boolean appendValueTo(SrvMonAppSendExceptionMessage node, XString target) {
				if(!node.hasTriggeringMessageMessageFlowId()) return false;
				target.append(node.getTriggeringMessageMessageFlowId());
				return true;
			}
			@Override
			public final boolean isFieldSet(SrvMonAppSendExceptionMessage node) {
				return node.hasTriggeringMessageMessageFlowId();
			}
		};
	private static final RogField<SrvMonAppSendExceptionMessage,Integer> _accTriggeringMessageMessageSenderId = 
		new RogField<SrvMonAppSendExceptionMessage, Integer>(0,"triggeringMessageMessageSenderId",SrvMonAppSendExceptionMessage.class,"triggeringMessageMessageSenderId",Integer.class,null) {
			private static final long serialVersionUID = 1L;
			@Override public final void setValue(SrvMonAppSendExceptionMessage node, Integer value) {
				if(value == null) {
					node.clearTriggeringMessageMessageSenderId();
				} else {
					node.setTriggeringMessageMessageSenderId(value.intValue());
				}
			}
			@Override public final Integer getValue(SrvMonAppSendExceptionMessage node) { return node.getTriggeringMessageMessageSenderId(); }
			@Override public final boolean appendValueTo(SrvMonAppSendExceptionMessage node, XString target) {
				if(!node.hasTriggeringMessageMessageSenderId()) return false;
				target.append(node.getTriggeringMessageMessageSenderId());
				return true;
			}
			@Override
			public final boolean isFieldSet(SrvMonAppSendExceptionMessage node) {
				return node.hasTriggeringMessageMessageSenderId();
			}
		};
	private static final RogField<SrvMonAppSendExceptionMessage,Short> _accTriggeringMessageMessageFactoryId = 
		new RogField<SrvMonAppSendExceptionMessage, Short>(0,"triggeringMessageMessageFactoryId",SrvMonAppSendExceptionMessage.class,"triggeringMessageMessageFactoryId",Short.class,null) {
			private static final long serialVersionUID = 1L;
			@Override public final void setValue(SrvMonAppSendExceptionMessage node, Short value) {
				if(value == null) {
					node.clearTriggeringMessageMessageFactoryId();
				} else {
					node.setTriggeringMessageMessageFactoryId(value.shortValue());
				}
			}
			@Override public final Short getValue(SrvMonAppSendExceptionMessage node) { return node.getTriggeringMessageMessageFactoryId(); }
			@Override public final boolean appendValueTo(SrvMonAppSendExceptionMessage node, XString target) {
				if(!node.hasTriggeringMessageMessageFactoryId()) return false;
				target.append(node.getTriggeringMessageMessageFactoryId());
				return true;
			}
			@Override
			public final boolean isFieldSet(SrvMonAppSendExceptionMessage node) {
				return node.hasTriggeringMessageMessageFactoryId();
			}
		};
	private static final RogField<SrvMonAppSendExceptionMessage,Short> _accTriggeringMessageMessageViewId = 
		new RogField<SrvMonAppSendExceptionMessage, Short>(0,"triggeringMessageMessageViewId",SrvMonAppSendExceptionMessage.class,"triggeringMessageMessageViewId",Short.class,null) {
			private static final long serialVersionUID = 1L;
			@Override public final void setValue(SrvMonAppSendExceptionMessage node, Short value) {
				if(value == null) {
					node.clearTriggeringMessageMessageViewId();
				} else {
					node.setTriggeringMessageMessageViewId(value.shortValue());
				}
			}
			@Override public final Short getValue(SrvMonAppSendExceptionMessage node) { return node.getTriggeringMessageMessageViewId(); }
			@Override public final boolean appendValueTo(SrvMonAppSendExceptionMessage node, XString target) {
				if(!node.hasTriggeringMessageMessageViewId()) return false;
				target.append(node.getTriggeringMessageMessageViewId());
				return true;
			}
			@Override
			public final boolean isFieldSet(SrvMonAppSendExceptionMessage node) {
				return node.hasTriggeringMessageMessageViewId();
			}
		};
	private static final RogField<SrvMonAppSendExceptionMessage,Byte> _accTriggeringMessageMessageEncodingType = 
		new RogField<SrvMonAppSendExceptionMessage, Byte>(0,"triggeringMessageMessageEncodingType",SrvMonAppSendExceptionMessage.class,"triggeringMessageMessageEncodingType",Byte.class,null) {
			private static final long serialVersionUID = 1L;
			@Override public final void setValue(SrvMonAppSendExceptionMessage node, Byte value) {
				if(value == null) {
					node.clearTriggeringMessageMessageEncodingType();
				} else {
					node.setTriggeringMessageMessageEncodingType(value.byteValue());
				}
			}
			@Override public final Byte getValue(SrvMonAppSendExceptionMessage node) { return node.getTriggeringMessageMessageEncodingType(); }
			@Override public final boolean appendValueTo(SrvMonAppSendExceptionMessage node, XString target) {
				if(!node.hasTriggeringMessageMessageEncodingType()) return false;
				target.append(node.getTriggeringMessageMessageEncodingType());
				return true;
			}
			@Override
			public final boolean isFieldSet(SrvMonAppSendExceptionMessage node) {
				return node.hasTriggeringMessageMessageEncodingType();
			}
		};
	private static final RogField<SrvMonAppSendExceptionMessage,Long> _accTimestamp = 
		new RogField<SrvMonAppSendExceptionMessage, Long>(0,"timestamp",SrvMonAppSendExceptionMessage.class,"timestamp",Long.class,null) {
			private static final long serialVersionUID = 1L;
			@Override public final void setValue(SrvMonAppSendExceptionMessage node, Long value) {
				if(value == null) {
					node.clearTimestamp();
				} else {
					node.setTimestamp(value.longValue());
				}
			}
			@Override public final Long getValue(SrvMonAppSendExceptionMessage node) { return node.getTimestamp(); }
			@Override public final boolean appendValueTo(SrvMonAppSendExceptionMessage node, XString target) {
				if(!node.hasTimestamp()) return false;
				target.append(node.getTimestamp());
				return true;
			}
			@Override
			public final boolean isFieldSet(SrvMonAppSendExceptionMessage node) {
				return node.hasTimestamp();
			}
		};
	// String accessors differ from the numeric ones in appendValueTo: they append the raw XString
	// of the field instead of a converted Java String.
	private static final RogField<SrvMonAppSendExceptionMessage,String> _accTriggeringMessageMessageBusName = 
		new RogField<SrvMonAppSendExceptionMessage, String>(0,"triggeringMessageMessageBusName",SrvMonAppSendExceptionMessage.class,"triggeringMessageMessageBusName",String.class,null) {
			private static final long serialVersionUID = 1L;
			@Override public final void setValue(SrvMonAppSendExceptionMessage node, String value) {
				if(value == null) {
					node.clearTriggeringMessageMessageBusName();
				} else {
					node.setTriggeringMessageMessageBusName(value);
				}
			}
			@Override public final String getValue(SrvMonAppSendExceptionMessage node) { return node.getTriggeringMessageMessageBusName(); }
			@Override public final boolean appendValueTo(SrvMonAppSendExceptionMessage node, XString target) {
				if(!node.hasTriggeringMessageMessageBusName()) return false;
				// Even when hasTriggeringMessageMessageBusName is true, nothing is appended unless
				// the raw XString is non-null and initialized.
				XString value = node._fldTriggeringMessageMessageBusName.getRawValue();
				if(value != null && value.isInitialized()) { target.append(value); return true; }
				return false;
			}
			@Override
			public final boolean isFieldSet(SrvMonAppSendExceptionMessage node) {
				return node.hasTriggeringMessageMessageBusName();
			}
		};
	private static final RogField<SrvMonAppSendExceptionMessage,String> _accTriggeringMessageMessageChannelName = 
		new RogField<SrvMonAppSendExceptionMessage, String>(0,"triggeringMessageMessageChannelName",SrvMonAppSendExceptionMessage.class,"triggeringMessageMessageChannelName",String.class,null) {
			private static final long serialVersionUID = 1L;
			@Override public final void setValue(SrvMonAppSendExceptionMessage node, String value) {
				if(value == null) {
					node.clearTriggeringMessageMessageChannelName();
				} else {
					node.setTriggeringMessageMessageChannelName(value);
				}
			}
			@Override public final String getValue(SrvMonAppSendExceptionMessage node) { return node.getTriggeringMessageMessageChannelName(); }
			@Override public final boolean appendValueTo(SrvMonAppSendExceptionMessage node, XString target) {
				if(!node.hasTriggeringMessageMessageChannelName()) return false;
				XString value = node._fldTriggeringMessageMessageChannelName.getRawValue();
				if(value != null && value.isInitialized()) { target.append(value); return true; }
				return false;
			}
			@Override
			public final boolean isFieldSet(SrvMonAppSendExceptionMessage node) {
				return node.hasTriggeringMessageMessageChannelName();
			}
		};
	private static final RogField<SrvMonAppSendExceptionMessage,String> _accTriggeringMessageMessageChannelId = 
		new RogField<SrvMonAppSendExceptionMessage, String>(0,"triggeringMessageMessageChannelId",SrvMonAppSendExceptionMessage.class,"triggeringMessageMessageChannelId",String.class,null) {
			private static final long serialVersionUID = 1L;
			@Override public final void setValue(SrvMonAppSendExceptionMessage node, String value) {
				if(value == null) {
					node.clearTriggeringMessageMessageChannelId();
				} else {
					node.setTriggeringMessageMessageChannelId(value);
				}
			}
			@Override public final String getValue(SrvMonAppSendExceptionMessage node) { return node.getTriggeringMessageMessageChannelId(); }
			@Override public final boolean appendValueTo(SrvMonAppSendExceptionMessage node, XString target) {
				if(!node.hasTriggeringMessageMessageChannelId()) return false;
				XString value = node._fldTriggeringMessageMessageChannelId.getRawValue();
				if(value != null && value.isInitialized()) { target.append(value); return true; }
				return false;
			}
			@Override
			public final boolean isFieldSet(SrvMonAppSendExceptionMessage node) {
				return node.hasTriggeringMessageMessageChannelId();
			}
		};
	private static final RogField<SrvMonAppSendExceptionMessage,String> _accTriggeringMessageMessageKey = 
		new RogField<SrvMonAppSendExceptionMessage, String>(0,"triggeringMessageMessageKey",SrvMonAppSendExceptionMessage.class,"triggeringMessageMessageKey",String.class,null) {
			private static final long serialVersionUID = 1L;
			@Override public final void setValue(SrvMonAppSendExceptionMessage node, String value) {
				if(value == null) {
					node.clearTriggeringMessageMessageKey();
				} else {
					node.setTriggeringMessageMessageKey(value);
				}
			}
			@Override public final String getValue(SrvMonAppSendExceptionMessage node) { return node.getTriggeringMessageMessageKey(); }
			@Override public final boolean appendValueTo(SrvMonAppSendExceptionMessage node, XString target) {
				if(!node.hasTriggeringMessageMessageKey()) return false;
				XString value = node._fldTriggeringMessageMessageKey.getRawValue();
				if(value != null && value.isInitialized()) { target.append(value); return true; }
				return false;
			}
			@Override
			public final boolean isFieldSet(SrvMonAppSendExceptionMessage node) {
				return node.hasTriggeringMessageMessageKey();
			}
		};
	// Accessor for the exception text, with the same null-clears and raw-append rules as the other
	// string accessors.
	private static final RogField<SrvMonAppSendExceptionMessage,String> _accException = 
		new RogField<SrvMonAppSendExceptionMessage, String>(0,"exception",SrvMonAppSendExceptionMessage.class,"exception",String.class,null) {
			private static final long serialVersionUID = 1L;
			@Override public final void setValue(SrvMonAppSendExceptionMessage node, String value) {
				if(value == null) {
					node.clearException();
				} else {
					node.setException(value);
				}
			}
			@Override public final String getValue(SrvMonAppSendExceptionMessage node) { return node.getException(); }
			@Override public final boolean appendValueTo(SrvMonAppSendExceptionMessage node, XString target) {
				if(!node.hasException()) return false;
				XString value = node._fldException.getRawValue();
				if(value != null && value.isInitialized()) { target.append(value); return true; }
				return false;
			}
			@Override
			public final boolean isFieldSet(SrvMonAppSendExceptionMessage node) {
				return node.hasException();
			}
		};
	
	// Holds 13 accessors under 26 keys, because each field is registered under its capitalized
	// schema name and its lowercase JSON name.
	private static final HashMap<String,RogField<SrvMonAppSendExceptionMessage,?>> reflectableFields = new HashMap<String,RogField<SrvMonAppSendExceptionMessage,?>>(13);
	static {
		// Both spellings map to one accessor, so "XRogType" and "xRogType" resolve the same field
		// in getFieldValueAsString and fieldExists.
		reflectableFields.put("XRogType", _accXRogType);
		reflectableFields.put("xRogType", _accXRogType);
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
	// Presence bitmask exposed to JSON as _xFieldBitmask_; bit 0 is xRogType and bit 12 (0x1000)
	// is exception, following schema positions 0 to 12. Only syncFieldBitmask and
	// desyncFieldBitmask keep it in step with the fields.
	@JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
	// Class-wide interest mask using the same bit layout. It stays null until setFieldInterest
	// runs, and a null mask makes desync() read every field.
	private static long[] _fieldInterestBitmask;
	// Volatile so a constructor run on one thread is seen by setFieldInterest or optimizeFor on
	// another, which then refuse to change class settings.
	private static volatile boolean _objectInstantiated;
	// Hint bit for optimizeFor; when set, sync() hands all writing to the container and desync()
	// returns 0 at once.
	public static final int SPARSE_CONTENT = 0x1;
	// Hint bit for optimizeFor; when set, desync() returns 0 without reading any field.
	public static final int SPARSE_INTEREST = 0x2;
	// Holds the hint bits given to optimizeFor; both sync() and desync() test them on every call.
	private static int _optimizationHints;
	// Set by every setter and clear method, and reset by sync(), the deserialize methods and
	// dispose(); sync() skips writing when it is false and no hint is set.
	private boolean _isDirty;
	// Class-wide policy, given only to containers whose schema this class installs; changing it
	// later does not touch containers already set up.
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

	/* constructors */
	SrvMonAppSendExceptionMessage() {
		// Creates a fresh packet with the same body id as PacketBody and no source id.
		this(null, PktFactory.getInstance().createPacket(1150946));
	}
	SrvMonAppSendExceptionMessage(UUID sourceId, PktPacket packet) {
		// Passes the factory and type ids that match @AdmFactoryInfo, and the source id, to
		// RogNode.
		super((short)0x23,(short)0x23,(short)5,sourceId,false);
		// Field ids are looked up in the schema and cast to the type that createSchema gave that
		// id; a cast here fails if an id and its type in createSchema ever disagree.
		_fldXRogType = (XbufVariableShortField)_schema.field((short)0x1);
		_fldTriggeringMessageMessageSno = (XbufVariableLongField)_schema.field((short)0x17);
		_fldTriggeringMessageMessageFlowId = (XbufVariableIntField)_schema.field((short)0x18);
		_fldTriggeringMessageMessageSenderId = (XbufVariableIntField)_schema.field((short)0x19);
		_fldTriggeringMessageMessageFactoryId = (XbufVariableShortField)_schema.field((short)0x1a);
		_fldTriggeringMessageMessageViewId = (XbufVariableShortField)_schema.field((short)0x1b);
		_fldTriggeringMessageMessageEncodingType = (XbufVariableByteField)_schema.field((short)0x1c);
		_fldTimestamp = (XbufVariableLongField)_schema.field((short)0x10);
		_fldTriggeringMessageMessageBusName = (XbufStringField)_schema.field((short)0x13);
		_fldTriggeringMessageMessageChannelName = (XbufStringField)_schema.field((short)0x14);
		_fldTriggeringMessageMessageChannelId = (XbufStringField)_schema.field((short)0x15);
		_fldTriggeringMessageMessageKey = (XbufStringField)_schema.field((short)0x16);
		_fldException = (XbufStringField)_schema.field((short)0x11);
		// One long is enough, since only bits 0 to 12 are used.
		_fieldBitmask = new long[1]; 
		// From here on, setFieldInterest and optimizeFor throw IllegalStateException.
		_objectInstantiated = true;
		// Built before setContentContainer, because that call registers this object as the
		// container's desyncer, and desync() uses this object.
		varintDesyncLength = new XbufField.VarintDesyncLength();
		// Binds the packet and its container; this must run after the field references above
		// exist, because it may call setXRogType.
		setContentContainer(packet);
		// Registers this object as its own reflector, so the name-based field reads below are
		// served by this class.
		this.setMessageReflector(this);
	}

	/* static factory methods */
	public static SrvMonAppSendExceptionMessage create() { 
		// Every create variant goes through SrvMonAlertFactory instead of calling the
		// package-private constructors.
		return SrvMonAlertFactory.createSrvMonAppSendExceptionMessage();
	}
	public static SrvMonAppSendExceptionMessage create(UUID sourceId) { 
		return SrvMonAlertFactory.createSrvMonAppSendExceptionMessage(sourceId);
	}
	public static SrvMonAppSendExceptionMessage createFromXbufContainerPacket(PktPacket src) { 
		return SrvMonAlertFactory.createSrvMonAppSendExceptionMessageFromXbufContainerPacket(src);
	}
	// Builds an object from a serialized container packet; the ByteBuffer and byte[] overloads
	// both delegate to the factory.
	public static SrvMonAppSendExceptionMessage createFromSerializedXbufContainerPacket(ByteBuffer src) { 
		return SrvMonAlertFactory.createSrvMonAppSendExceptionMessageFromSerializedXbufContainerPacket(src);
	}
	public static SrvMonAppSendExceptionMessage createFromSerializedXbufContainerPacket(byte[] src) { 
		return SrvMonAlertFactory.createSrvMonAppSendExceptionMessageFromSerializedXbufContainerPacket(src);
	}
	public static SrvMonAppSendExceptionMessage createFromSerializedXbufContainer(ByteBuffer src) { 
		return SrvMonAlertFactory.createSrvMonAppSendExceptionMessageFromSerializedXbufContainer(src);
	}
	public static SrvMonAppSendExceptionMessage createFromSerializedXbufContainer(byte[] src) { 
		return SrvMonAlertFactory.createSrvMonAppSendExceptionMessageFromSerializedXbufContainer(src);
	}
	public static SrvMonAppSendExceptionMessage createFromRawJson(String src) { 
		return SrvMonAlertFactory.createSrvMonAppSendExceptionMessageFromRawJson(src);
	}
	public static SrvMonAppSendExceptionMessage createFromJson(String src) { 
		return SrvMonAlertFactory.createSrvMonAppSendExceptionMessageFromJson(src);
	}
	// createFrom is shorthand for createFromSerializedXbufContainer, not for the packet form.
	public static SrvMonAppSendExceptionMessage createFrom(ByteBuffer src) { 
		return SrvMonAppSendExceptionMessage.createFromSerializedXbufContainer(src);
	}
	public static SrvMonAppSendExceptionMessage createFrom(byte[] src) { 
		return SrvMonAppSendExceptionMessage.createFromSerializedXbufContainer(src);
	}

	/* static metadata */
	public static final void setDesyncPolicy(XbufDesyncPolicy desyncPolicy) {
		// Affects only containers that get their schema from setContentContainer after this call.
		_desyncPolicy = desyncPolicy;
	}
	public static final XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}
	// Can only be called before any instance is built; every field id not in the list is skipped
	// by desync() instead of being parsed.
	public static final void setFieldInterest(List<Integer> fields) {
		if(_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		// Replaces any earlier mask completely, so repeated calls do not accumulate interest.
		_fieldInterestBitmask = new long[1];
		// Bit 0 (xRogType) is always set, whatever the list holds.
		_fieldInterestBitmask[0] |= 0x1l;
		// Ids map to bits by schema position, not by id value. For example, a list of [0x10] gives
		// 0x1 | 0x80 = 0x81, because the timestamp (0x10) sits at position 7.
		if(fields.contains(0x17)) {
			_fieldInterestBitmask[0] |= 0x2l;
		}
		if(fields.contains(0x18)) {
			_fieldInterestBitmask[0] |= 0x4l;
		}
		if(fields.contains(0x19)) {
			_fieldInterestBitmask[0] |= 0x8l;
		}
		if(fields.contains(0x1a)) {
			_fieldInterestBitmask[0] |= 0x10l;
		}
		if(fields.contains(0x1b)) {
			_fieldInterestBitmask[0] |= 0x20l;
		}
		if(fields.contains(0x1c)) {
			_fieldInterestBitmask[0] |= 0x40l;
		}
		if(fields.contains(0x10)) {
			_fieldInterestBitmask[0] |= 0x80l;
		}
		if(fields.contains(0x13)) {
			_fieldInterestBitmask[0] |= 0x100l;
		}
		if(fields.contains(0x14)) {
			_fieldInterestBitmask[0] |= 0x200l;
		}
		if(fields.contains(0x15)) {
			_fieldInterestBitmask[0] |= 0x400l;
		}
		if(fields.contains(0x16)) {
			_fieldInterestBitmask[0] |= 0x800l;
		}
		// Exception has the lowest id after 0x1, but it is at position 12, so it takes bit 0x1000.
		if(fields.contains(0x11)) {
			_fieldInterestBitmask[0] |= 0x1000l;
		}
	}

	/* implementation details */
	private final void setContentContainer(PktPacket packet) {
		// setup container 
		packet.setTag(3,this);
		// The packet body must be a PktBodyXbufContainer, or this cast throws. After the schema
		// setup below, xRogType is filled from getType() only when the container content did not
		// come from desync, so parsed values are not overwritten.
		_container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
		// Only a container without a schema gets this object as desyncer, the class desync policy
		// and the schema with the class interest mask; a container that already has a schema keeps
		// its own.
		if(_container.getSchema() == null) {
			_container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(
				_schema.setFieldInterest(_fieldInterestBitmask)
			);
			// Asks the container which field position starts its late sync range; sync() writes
			// only positions from here upward.
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}

		// initialize xRogType
		if(!_container.getWasDesyncd()) this.setXRogType(this.getType());

		// setup packet
		this.setMessage(ENCODING_TYPE_XBUF,packet);
		// Releases the previous packet only after the new one is attached by setMessage: its tag
		// slot 3 is cleared so it no longer points back to this object, and it is disposed.
		if(_packet != null) {
			_packet.setTag(3,null);
			_packet.dispose();
		}
		// The new packet is acquired so this object holds its own reference; dispose() and
		// undispose() later release and reacquire that reference.
		_packet = packet;
		_packet.acquire();
	}
	private final void clearFieldReferences() {
	}
	// Clears all 13 fields, including xRogType, and marks the object dirty. deserializeFromRawJson
	// runs it first, so fields missing from the JSON end up unset.
	public final void clearContent() {
		this.clearXRogType();
		this.clearTriggeringMessageMessageSno();
		this.clearTriggeringMessageMessageFlowId();
		this.clearTriggeringMessageMessageSenderId();
		this.clearTriggeringMessageMessageFactoryId();
		this.clearTriggeringMessageMessageViewId();
		this.clearTriggeringMessageMessageEncodingType();
		this.clearTimestamp();
		this.clearTriggeringMessageMessageBusName();
		this.clearTriggeringMessageMessageChannelName();
		this.clearTriggeringMessageMessageChannelId();
		this.clearTriggeringMessageMessageKey();
		this.clearException();
	}
	// Copies each field's has-value state into _fieldBitmask, setting or clearing one bit per
	// field. serializeToJson calls it so the JSON bitmask matches the content.
	public final void syncFieldBitmask() {
		// For example, if only xRogType and exception are set, the mask ends as 0x1 | 0x1000 =
		// 0x1001 and every other bit is cleared.
		if(this.hasXRogType()) _fieldBitmask[0] |= 0x1l;
		else _fieldBitmask[0] &= ~0x1l;
		if(this.hasTriggeringMessageMessageSno()) _fieldBitmask[0] |= 0x2l;
		else _fieldBitmask[0] &= ~0x2l;
		if(this.hasTriggeringMessageMessageFlowId()) _fieldBitmask[0] |= 0x4l;
		else _fieldBitmask[0] &= ~0x4l;
		if(this.hasTriggeringMessageMessageSenderId()) _fieldBitmask[0] |= 0x8l;
		else _fieldBitmask[0] &= ~0x8l;
		if(this.hasTriggeringMessageMessageFactoryId()) _fieldBitmask[0] |= 0x10l;
		else _fieldBitmask[0] &= ~0x10l;
		if(this.hasTriggeringMessageMessageViewId()) _fieldBitmask[0] |= 0x20l;
		else _fieldBitmask[0] &= ~0x20l;
		if(this.hasTriggeringMessageMessageEncodingType()) _fieldBitmask[0] |= 0x40l;
		else _fieldBitmask[0] &= ~0x40l;
		if(this.hasTimestamp()) _fieldBitmask[0] |= 0x80l;
		else _fieldBitmask[0] &= ~0x80l;
		if(this.hasTriggeringMessageMessageBusName()) _fieldBitmask[0] |= 0x100l;
		else _fieldBitmask[0] &= ~0x100l;
		if(this.hasTriggeringMessageMessageChannelName()) _fieldBitmask[0] |= 0x200l;
		else _fieldBitmask[0] &= ~0x200l;
		if(this.hasTriggeringMessageMessageChannelId()) _fieldBitmask[0] |= 0x400l;
		else _fieldBitmask[0] &= ~0x400l;
		if(this.hasTriggeringMessageMessageKey()) _fieldBitmask[0] |= 0x800l;
		else _fieldBitmask[0] &= ~0x800l;
		if(this.hasException()) _fieldBitmask[0] |= 0x1000l;
		else _fieldBitmask[0] &= ~0x1000l;
	}
	// The reverse of syncFieldBitmask: clears every field whose bit is 0 and leaves fields whose
	// bit is 1 as they are. This is how deserializeFromJson unsets fields that the bitmask marks
	// as absent.
	public final void desyncFieldBitmask() {
		if((_fieldBitmask[0] & 0x1l) == 0) this.clearXRogType();
		if((_fieldBitmask[0] & 0x2l) == 0) this.clearTriggeringMessageMessageSno();
		if((_fieldBitmask[0] & 0x4l) == 0) this.clearTriggeringMessageMessageFlowId();
		if((_fieldBitmask[0] & 0x8l) == 0) this.clearTriggeringMessageMessageSenderId();
		if((_fieldBitmask[0] & 0x10l) == 0) this.clearTriggeringMessageMessageFactoryId();
		if((_fieldBitmask[0] & 0x20l) == 0) this.clearTriggeringMessageMessageViewId();
		if((_fieldBitmask[0] & 0x40l) == 0) this.clearTriggeringMessageMessageEncodingType();
		if((_fieldBitmask[0] & 0x80l) == 0) this.clearTimestamp();
		if((_fieldBitmask[0] & 0x100l) == 0) this.clearTriggeringMessageMessageBusName();
		if((_fieldBitmask[0] & 0x200l) == 0) this.clearTriggeringMessageMessageChannelName();
		if((_fieldBitmask[0] & 0x400l) == 0) this.clearTriggeringMessageMessageChannelId();
		if((_fieldBitmask[0] & 0x800l) == 0) this.clearTriggeringMessageMessageKey();
		if((_fieldBitmask[0] & 0x1000l) == 0) this.clearException();
	}
	// Returns the container's buffer as it is; call sync() first if pending changes must be in it.
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}
	// Allowed only before the first instance, like setFieldInterest; the hints are SPARSE_CONTENT
	// and SPARSE_INTEREST, and they may be ORed together.
	public static final void optimizeFor(int hints) {
		if(_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = hints;
	}
	// Returns the held packet without acquiring it; use serializeToPacket for a reference the
	// caller must dispose.
	@Override public final PktPacket getPacket() {
		return _packet;
	}
	// This type has no protobuf form, so any caller gets an UnsupportedOperationException.
	@Override
	public final Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}
	// Writes this object with the factory's shared mapper and decodes the bytes as UTF-8; the
	// field bitmask is written as it stands, without syncing it first.
	public final String serializeToRawJson() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			SrvMonAlertFactory.mapper.writeValue(baos,this);
			return new String(baos.toByteArray(),"utf-8");
		} catch(Exception e) {
			// Runtime exceptions are rethrown as they are, and checked ones such as IOException
			// are wrapped.
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	// Syncs the presence bitmask before writing, so the JSON _xFieldBitmask_ records which fields
	// were set.
	@Override
	public final String serializeToJson() {
		// sync up the FieldBitmask
		this.syncFieldBitmask();

		// rest is as usual
		return this.serializeToRawJson();
	}
	@Override
	public final SrvMonAppSendExceptionMessage deserializeFromProtobuf(Message src) {
		throw new UnsupportedOperationException();
	}
	// Clears all fields, then lets the mapper update this object in place. On any failure the
	// exception is wrapped in a RuntimeException, and the fields already read stay set.
	public final SrvMonAppSendExceptionMessage deserializeFromRawJson(String src) {
		try {
			this.clearContent();
			SrvMonAlertFactory.mapper.reader().withValueToUpdate(this).readValue(src);
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	// After the raw read, fields whose bitmask bit is 0 are cleared, so absence recorded by
	// serializeToJson survives the round trip.
	@Override
	public final SrvMonAppSendExceptionMessage deserializeFromJson(String src) {
		// deserialize as usual
		this.deserializeFromRawJson(src);

		// desync the field bitmask
		this.desyncFieldBitmask();

		// return
		return this;
	}
	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
		
	}
	// Only when the superclass returns 0 does this object release its packet reference, zero the
	// presence bitmask and reset the dirty flag; a non-zero count leaves all of these as they are.
	@Override
	public int dispose() {
		int result = super.dispose();
		if(result == 0) {
			clearFieldReferences();
			_packet.dispose();
			Arrays.fill(_fieldBitmask, 0x0);
			_isDirty = false;
		}
		return result;
	}
	// Undoes dispose(): restores xRogType from getType() unless the container was filled by
	// desync, and acquires the packet again to balance the dispose() in dispose().
	@Override
	public void undispose(UUID srcId) {
		super.undispose(srcId);
		if(!_container.getWasDesyncd()) {
			this.setXRogType(this.getType());
		}
		_packet.acquire();
	}
	// Each static get...FieldId returns the wire id that the constructor looks up and that
	// desync() matches, not the schema position.
	public static final int getXRogTypeFieldId() {
		return 0x1;
	}
	// Throws on a read-only node before touching the field; every other setter follows the same
	// order of readOnly check, write, then dirty mark.
	@JsonProperty("xRogType") public final void setXRogType(short xRogType) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldXRogType.setValue(xRogType);
		_isDirty = true;
	}
	// Include.ALWAYS makes the JSON always carry numeric fields, set or not; the bitmask written
	// by serializeToJson is what records whether each field was set.
	@JsonProperty("xRogType") @JsonInclude(JsonInclude.Include.ALWAYS) public final short getXRogType() {
		return _fldXRogType.getValue();
	}
	// Copies the value from another field of the same Xbuf type; a null src gives
	// IllegalArgumentException, not a cleared field.
	@JsonIgnore public final void setXRogTypeFrom(XbufVariableShortField src) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(src == null) throw new IllegalArgumentException("val cannot be null");
		_fldXRogType.setValueFrom(src);
		_isDirty = true;
	}
	@JsonIgnore public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}
	// The has-value state comes from the Xbuf field, and syncFieldBitmask, the accessors and
	// sync() depend on it.
	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}
	public static final int getTriggeringMessageMessageSnoFieldId() {
		return 0x17;
	}
	// The numeric fields below, from sequence number to timestamp, follow the xRogType pattern:
	// set checks readOnly, clear marks dirty, and get reads the Xbuf field.
	@Override
	@JsonProperty("triggeringMessageMessageSno") 
	public final void setTriggeringMessageMessageSno(long triggeringMessageMessageSno) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldTriggeringMessageMessageSno.setValue(triggeringMessageMessageSno);
		_isDirty = true;
	}
	@Override
	@JsonProperty("triggeringMessageMessageSno") @JsonInclude(JsonInclude.Include.ALWAYS) 
	public final long getTriggeringMessageMessageSno() {
		return _fldTriggeringMessageMessageSno.getValue();
	}
	@JsonIgnore public final void setTriggeringMessageMessageSnoFrom(XbufVariableLongField src) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(src == null) throw new IllegalArgumentException("val cannot be null");
		_fldTriggeringMessageMessageSno.setValueFrom(src);
		_isDirty = true;
	}
	@JsonIgnore public final XbufVariableLongField getTriggeringMessageMessageSnoField() {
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
		return 0x18;
	}
	@Override
	@JsonProperty("triggeringMessageMessageFlowId") 
	public final void setTriggeringMessageMessageFlowId(int triggeringMessageMessageFlowId) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldTriggeringMessageMessageFlowId.setValue(triggeringMessageMessageFlowId);
		_isDirty = true;
	}
	@Override
	@JsonProperty("triggeringMessageMessageFlowId") @JsonInclude(JsonInclude.Include.ALWAYS) 
	public final int getTriggeringMessageMessageFlowId() {
		return _fldTriggeringMessageMessageFlowId.getValue();
	}
	@JsonIgnore public final void setTriggeringMessageMessageFlowIdFrom(XbufVariableIntField src) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(src == null) throw new IllegalArgumentException("val cannot be null");
		_fldTriggeringMessageMessageFlowId.setValueFrom(src);
		_isDirty = true;
	}
	@JsonIgnore public final XbufVariableIntField getTriggeringMessageMessageFlowIdField() {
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
		return 0x19;
	}
	@Override
	@JsonProperty("triggeringMessageMessageSenderId") 
	public final void setTriggeringMessageMessageSenderId(int triggeringMessageMessageSenderId) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldTriggeringMessageMessageSenderId.setValue(triggeringMessageMessageSenderId);
		_isDirty = true;
	}
	@Override
	@JsonProperty("triggeringMessageMessageSenderId") @JsonInclude(JsonInclude.Include.ALWAYS) 
	public final int getTriggeringMessageMessageSenderId() {
		return _fldTriggeringMessageMessageSenderId.getValue();
	}
	@JsonIgnore public final void setTriggeringMessageMessageSenderIdFrom(XbufVariableIntField src) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(src == null) throw new IllegalArgumentException("val cannot be null");
		_fldTriggeringMessageMessageSenderId.setValueFrom(src);
		_isDirty = true;
	}
	@JsonIgnore public final XbufVariableIntField getTriggeringMessageMessageSenderIdField() {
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
		return 0x1a;
	}
	@Override
	@JsonProperty("triggeringMessageMessageFactoryId") 
	public final void setTriggeringMessageMessageFactoryId(short triggeringMessageMessageFactoryId) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldTriggeringMessageMessageFactoryId.setValue(triggeringMessageMessageFactoryId);
		_isDirty = true;
	}
	@Override
	@JsonProperty("triggeringMessageMessageFactoryId") @JsonInclude(JsonInclude.Include.ALWAYS) 
	public final short getTriggeringMessageMessageFactoryId() {
		return _fldTriggeringMessageMessageFactoryId.getValue();
	}
	@JsonIgnore public final void setTriggeringMessageMessageFactoryIdFrom(XbufVariableShortField src) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(src == null) throw new IllegalArgumentException("val cannot be null");
		_fldTriggeringMessageMessageFactoryId.setValueFrom(src);
		_isDirty = true;
	}
	@JsonIgnore public final XbufVariableShortField getTriggeringMessageMessageFactoryIdField() {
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
		return 0x1b;
	}
	@Override
	@JsonProperty("triggeringMessageMessageViewId") 
	public final void setTriggeringMessageMessageViewId(short triggeringMessageMessageViewId) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldTriggeringMessageMessageViewId.setValue(triggeringMessageMessageViewId);
		_isDirty = true;
	}
	@Override
	@JsonProperty("triggeringMessageMessageViewId") @JsonInclude(JsonInclude.Include.ALWAYS) 
	public final short getTriggeringMessageMessageViewId() {
		return _fldTriggeringMessageMessageViewId.getValue();
	}
	@JsonIgnore public final void setTriggeringMessageMessageViewIdFrom(XbufVariableShortField src) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(src == null) throw new IllegalArgumentException("val cannot be null");
		_fldTriggeringMessageMessageViewId.setValueFrom(src);
		_isDirty = true;
	}
	@JsonIgnore public final XbufVariableShortField getTriggeringMessageMessageViewIdField() {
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
		return 0x1c;
	}
	@Override
	@JsonProperty("triggeringMessageMessageEncodingType") 
	public final void setTriggeringMessageMessageEncodingType(byte triggeringMessageMessageEncodingType) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldTriggeringMessageMessageEncodingType.setValue(triggeringMessageMessageEncodingType);
		_isDirty = true;
	}
	@Override
	@JsonProperty("triggeringMessageMessageEncodingType") @JsonInclude(JsonInclude.Include.ALWAYS) 
	public final byte getTriggeringMessageMessageEncodingType() {
		return _fldTriggeringMessageMessageEncodingType.getValue();
	}
	@JsonIgnore public final void setTriggeringMessageMessageEncodingTypeFrom(XbufVariableByteField src) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(src == null) throw new IllegalArgumentException("val cannot be null");
		_fldTriggeringMessageMessageEncodingType.setValueFrom(src);
		_isDirty = true;
	}
	@JsonIgnore public final XbufVariableByteField getTriggeringMessageMessageEncodingTypeField() {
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
	public static final int getTimestampFieldId() {
		return 0x10;
	}
	// The timestamp is kept as a plain long with no unit conversion here, and JSON writes it as a
	// number.
	@Override
	@JsonProperty("timestamp") 
	public final void setTimestamp(long timestamp) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldTimestamp.setValue(timestamp);
		_isDirty = true;
	}
	@Override
	@JsonProperty("timestamp") @JsonInclude(JsonInclude.Include.ALWAYS) 
	public final long getTimestamp() {
		return _fldTimestamp.getValue();
	}
	@JsonIgnore public final void setTimestampFrom(XbufVariableLongField src) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(src == null) throw new IllegalArgumentException("val cannot be null");
		_fldTimestamp.setValueFrom(src);
		_isDirty = true;
	}
	@JsonIgnore public final XbufVariableLongField getTimestampField() {
		return _fldTimestamp;
	}
	@Override
	public final boolean hasTimestamp() {
		return _fldTimestamp.hasValue();
	}
	@Override
	public final void clearTimestamp() {
		_fldTimestamp.clearValue();
		_isDirty = true;
	}
	public static final int getTriggeringMessageMessageBusNameFieldId() {
		return 0x13;
	}
	// A null string clears the field instead of storing null, so afterwards
	// hasTriggeringMessageMessageBusName returns false.
	@Override
	@JsonProperty("triggeringMessageMessageBusName") 
	public final void setTriggeringMessageMessageBusName(String triggeringMessageMessageBusName) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(triggeringMessageMessageBusName != null) {
			_fldTriggeringMessageMessageBusName.setValue(triggeringMessageMessageBusName);
		} else {
			_fldTriggeringMessageMessageBusName.clearValue();
		}
		_isDirty = true;
	}
	// With Include.NON_NULL, a null string is left out of the JSON, unlike the numeric fields.
	@Override
	@JsonProperty("triggeringMessageMessageBusName") @JsonInclude(JsonInclude.Include.NON_NULL) 
	public final String getTriggeringMessageMessageBusName() {
		return _fldTriggeringMessageMessageBusName.getValue();
	}
	// src must not be null, because it is read before any check. An uninitialized or null-valued
	// XString clears the field, and a mutable one is refused with IllegalArgumentException.
	@Override @JsonIgnore public final void lendTriggeringMessageMessageBusName(XString src) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(src.isInitialized() && !src.isNull()) {
			if(!src.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldTriggeringMessageMessageBusName.setValue(src);
		} else {
			setTriggeringMessageMessageBusName((String)null);
		}
		_isDirty = true;
	}
	// Delegates a long-keyed setValueFrom to the field and marks the object dirty.
	@Override @JsonIgnore public final void setTriggeringMessageMessageBusNameFrom(long partialFieldId) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldTriggeringMessageMessageBusName.setValueFrom(partialFieldId);
		_isDirty = true;
	}
	// Returns null when the field's raw value is null; otherwise it builds a new T from the raw
	// value through the given factory, passing false as the second argument.
	@Override @JsonIgnore public final <T extends XString> T getTriggeringMessageMessageBusNameTo(XString.Factory<T> factory) {
		XString value = getTriggeringMessageMessageBusNameUnsafe();
		if(value != null) return factory.create(value,false);
		return null;
	}
	// A null reference and an XString whose isNull() is true both clear the field.
	@Override @JsonIgnore public final void setTriggeringMessageMessageBusNameFrom(XString value) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(value == null || value.isNull()) {
			_fldTriggeringMessageMessageBusName.clearValue();
		} else {
			_fldTriggeringMessageMessageBusName.setValueFrom(value);
		}
		_isDirty = true;
	}
	// Fills the caller's target XString through the field's getValueTo and returns nothing.
	@Override @JsonIgnore public final void getTriggeringMessageMessageBusNameTo(XString target) {	
		_fldTriggeringMessageMessageBusName.getValueTo(target);
	}
	// Hands back the field's raw XString, the same value the RogField accessor appends.
	@Override @JsonIgnore public final XString getTriggeringMessageMessageBusNameUnsafe() {
		return _fldTriggeringMessageMessageBusName.getRawValue();
	}
	// Copies from another string field; a null src gives IllegalArgumentException.
	@JsonIgnore public final void setTriggeringMessageMessageBusNameFrom(XbufStringField src) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(src == null) throw new IllegalArgumentException("val cannot be null");
		_fldTriggeringMessageMessageBusName.setValueFrom(src);
		_isDirty = true;
	}
	@JsonIgnore public final XbufStringField getTriggeringMessageMessageBusNameField() {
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
		return 0x14;
	}
	// The channel name, channel id, message key and exception string fields below follow the same
	// set, lend, clear and raw-access rules as the bus name.
	@Override
	@JsonProperty("triggeringMessageMessageChannelName") 
	public final void setTriggeringMessageMessageChannelName(String triggeringMessageMessageChannelName) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(triggeringMessageMessageChannelName != null) {
			_fldTriggeringMessageMessageChannelName.setValue(triggeringMessageMessageChannelName);
		} else {
			_fldTriggeringMessageMessageChannelName.clearValue();
		}
		_isDirty = true;
	}
	@Override
	@JsonProperty("triggeringMessageMessageChannelName") @JsonInclude(JsonInclude.Include.NON_NULL) 
	public final String getTriggeringMessageMessageChannelName() {
		return _fldTriggeringMessageMessageChannelName.getValue();
	}
	@Override @JsonIgnore public final void lendTriggeringMessageMessageChannelName(XString src) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(src.isInitialized() && !src.isNull()) {
			if(!src.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldTriggeringMessageMessageChannelName.setValue(src);
		} else {
			setTriggeringMessageMessageChannelName((String)null);
		}
		_isDirty = true;
	}
	@Override @JsonIgnore public final void setTriggeringMessageMessageChannelNameFrom(long partialFieldId) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldTriggeringMessageMessageChannelName.setValueFrom(partialFieldId);
		_isDirty = true;
	}
	@Override @JsonIgnore public final <T extends XString> T getTriggeringMessageMessageChannelNameTo(XString.Factory<T> factory) {
		XString value = getTriggeringMessageMessageChannelNameUnsafe();
		if(value != null) return factory.create(value,false);
		return null;
	}
	@Override @JsonIgnore public final void setTriggeringMessageMessageChannelNameFrom(XString value) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(value == null || value.isNull()) {
			_fldTriggeringMessageMessageChannelName.clearValue();
		} else {
			_fldTriggeringMessageMessageChannelName.setValueFrom(value);
		}
		_isDirty = true;
	}
	@Override @JsonIgnore public final void getTriggeringMessageMessageChannelNameTo(XString target) {	
		_fldTriggeringMessageMessageChannelName.getValueTo(target);
	}
	@Override @JsonIgnore public final XString getTriggeringMessageMessageChannelNameUnsafe() {
		return _fldTriggeringMessageMessageChannelName.getRawValue();
	}
	@JsonIgnore public final void setTriggeringMessageMessageChannelNameFrom(XbufStringField src) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(src == null) throw new IllegalArgumentException("val cannot be null");
		_fldTriggeringMessageMessageChannelName.setValueFrom(src);
		_isDirty = true;
	}
	@JsonIgnore public final XbufStringField getTriggeringMessageMessageChannelNameField() {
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
		return 0x15;
	}
	@Override
	@JsonProperty("triggeringMessageMessageChannelId") 
	public final void setTriggeringMessageMessageChannelId(String triggeringMessageMessageChannelId) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(triggeringMessageMessageChannelId != null) {
			_fldTriggeringMessageMessageChannelId.setValue(triggeringMessageMessageChannelId);
		} else {
			_fldTriggeringMessageMessageChannelId.clearValue();
		}
		_isDirty = true;
	}
	@Override
	@JsonProperty("triggeringMessageMessageChannelId") @JsonInclude(JsonInclude.Include.NON_NULL) 
	public final String getTriggeringMessageMessageChannelId() {
		return _fldTriggeringMessageMessageChannelId.getValue();
	}
	@Override @JsonIgnore public final void lendTriggeringMessageMessageChannelId(XString src) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(src.isInitialized() && !src.isNull()) {
			if(!src.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldTriggeringMessageMessageChannelId.setValue(src);
		} else {
			setTriggeringMessageMessageChannelId((String)null);
		}
		_isDirty = true;
	}
	@Override @JsonIgnore public final void setTriggeringMessageMessageChannelIdFrom(long partialFieldId) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldTriggeringMessageMessageChannelId.setValueFrom(partialFieldId);
		_isDirty = true;
	}
	@Override @JsonIgnore public final <T extends XString> T getTriggeringMessageMessageChannelIdTo(XString.Factory<T> factory) {
		XString value = getTriggeringMessageMessageChannelIdUnsafe();
		if(value != null) return factory.create(value,false);
		return null;
	}
	@Override @JsonIgnore public final void setTriggeringMessageMessageChannelIdFrom(XString value) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(value == null || value.isNull()) {
			_fldTriggeringMessageMessageChannelId.clearValue();
		} else {
			_fldTriggeringMessageMessageChannelId.setValueFrom(value);
		}
		_isDirty = true;
	}
	@Override @JsonIgnore public final void getTriggeringMessageMessageChannelIdTo(XString target) {	
		_fldTriggeringMessageMessageChannelId.getValueTo(target);
	}
	@Override @JsonIgnore public final XString getTriggeringMessageMessageChannelIdUnsafe() {
		return _fldTriggeringMessageMessageChannelId.getRawValue();
	}
	@JsonIgnore public final void setTriggeringMessageMessageChannelIdFrom(XbufStringField src) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(src == null) throw new IllegalArgumentException("val cannot be null");
		_fldTriggeringMessageMessageChannelId.setValueFrom(src);
		_isDirty = true;
	}
	@JsonIgnore public final XbufStringField getTriggeringMessageMessageChannelIdField() {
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
		return 0x16;
	}
	@Override
	@JsonProperty("triggeringMessageMessageKey") 
	public final void setTriggeringMessageMessageKey(String triggeringMessageMessageKey) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(triggeringMessageMessageKey != null) {
			_fldTriggeringMessageMessageKey.setValue(triggeringMessageMessageKey);
		} else {
			_fldTriggeringMessageMessageKey.clearValue();
		}
		_isDirty = true;
	}
	@Override
	@JsonProperty("triggeringMessageMessageKey") @JsonInclude(JsonInclude.Include.NON_NULL) 
	public final String getTriggeringMessageMessageKey() {
		return _fldTriggeringMessageMessageKey.getValue();
	}
	@Override @JsonIgnore public final void lendTriggeringMessageMessageKey(XString src) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(src.isInitialized() && !src.isNull()) {
			if(!src.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldTriggeringMessageMessageKey.setValue(src);
		} else {
			setTriggeringMessageMessageKey((String)null);
		}
		_isDirty = true;
	}
	@Override @JsonIgnore public final void setTriggeringMessageMessageKeyFrom(long partialFieldId) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldTriggeringMessageMessageKey.setValueFrom(partialFieldId);
		_isDirty = true;
	}
	@Override @JsonIgnore public final <T extends XString> T getTriggeringMessageMessageKeyTo(XString.Factory<T> factory) {
		XString value = getTriggeringMessageMessageKeyUnsafe();
		if(value != null) return factory.create(value,false);
		return null;
	}
	@Override @JsonIgnore public final void setTriggeringMessageMessageKeyFrom(XString value) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(value == null || value.isNull()) {
			_fldTriggeringMessageMessageKey.clearValue();
		} else {
			_fldTriggeringMessageMessageKey.setValueFrom(value);
		}
		_isDirty = true;
	}
	@Override @JsonIgnore public final void getTriggeringMessageMessageKeyTo(XString target) {	
		_fldTriggeringMessageMessageKey.getValueTo(target);
	}
	@Override @JsonIgnore public final XString getTriggeringMessageMessageKeyUnsafe() {
		return _fldTriggeringMessageMessageKey.getRawValue();
	}
	@JsonIgnore public final void setTriggeringMessageMessageKeyFrom(XbufStringField src) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(src == null) throw new IllegalArgumentException("val cannot be null");
		_fldTriggeringMessageMessageKey.setValueFrom(src);
		_isDirty = true;
	}
	@JsonIgnore public final XbufStringField getTriggeringMessageMessageKeyField() {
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
	public static final int getExceptionFieldId() {
		return 0x11;
	}
	// A null exception string clears the field, so the JSON leaves it out and the bitmask bit
	// 0x1000 clears on the next syncFieldBitmask.
	@Override
	@JsonProperty("exception") 
	public final void setException(String exception) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(exception != null) {
			_fldException.setValue(exception);
		} else {
			_fldException.clearValue();
		}
		_isDirty = true;
	}
	@Override
	@JsonProperty("exception") @JsonInclude(JsonInclude.Include.NON_NULL) 
	public final String getException() {
		return _fldException.getValue();
	}
	// Lending needs an immutable XString, like the other string fields; mutable input gives
	// IllegalArgumentException.
	@Override @JsonIgnore public final void lendException(XString src) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(src.isInitialized() && !src.isNull()) {
			if(!src.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldException.setValue(src);
		} else {
			setException((String)null);
		}
		_isDirty = true;
	}
	@Override @JsonIgnore public final void setExceptionFrom(long partialFieldId) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldException.setValueFrom(partialFieldId);
		_isDirty = true;
	}
	@Override @JsonIgnore public final <T extends XString> T getExceptionTo(XString.Factory<T> factory) {
		XString value = getExceptionUnsafe();
		if(value != null) return factory.create(value,false);
		return null;
	}
	@Override @JsonIgnore public final void setExceptionFrom(XString value) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(value == null || value.isNull()) {
			_fldException.clearValue();
		} else {
			_fldException.setValueFrom(value);
		}
		_isDirty = true;
	}
	@Override @JsonIgnore public final void getExceptionTo(XString target) {	
		_fldException.getValueTo(target);
	}
	@Override @JsonIgnore public final XString getExceptionUnsafe() {
		return _fldException.getRawValue();
	}
	@JsonIgnore public final void setExceptionFrom(XbufStringField src) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(src == null) throw new IllegalArgumentException("val cannot be null");
		_fldException.setValueFrom(src);
		_isDirty = true;
	}
	@JsonIgnore public final XbufStringField getExceptionField() {
		return _fldException;
	}
	@Override
	public final boolean hasException() {
		return _fldException.hasValue();
	}
	@Override
	public final void clearException() {
		_fldException.clearValue();
		_isDirty = true;
	}
	// True after any set or clear since the last sync, deserialize or dispose that reset it.
	public final boolean isDirty() {
		return _isDirty;
	}

	/* static schema methods */
	public static final XbufSchema createSchema() {
		// The array position of each field is its schema position; fieldMapById, fieldMapByName,
		// the bitmask bits and sync() all depend on positions 0 to 12 staying in this order.
		XbufField[] fields = new XbufField[13];
		
		// xRogType
		fields[0] = XbufVariableShortField.create((short)0x1,"XRogType");
		
		// TriggeringMessageMessageSno
		fields[1] = XbufVariableLongField.create((short)0x17,"TriggeringMessageMessageSno");
		
		// TriggeringMessageMessageFlowId
		fields[2] = XbufVariableIntField.create((short)0x18,"TriggeringMessageMessageFlowId");
		
		// TriggeringMessageMessageSenderId
		fields[3] = XbufVariableIntField.create((short)0x19,"TriggeringMessageMessageSenderId");
		
		// TriggeringMessageMessageFactoryId
		fields[4] = XbufVariableShortField.create((short)0x1a,"TriggeringMessageMessageFactoryId");
		
		// TriggeringMessageMessageViewId
		fields[5] = XbufVariableShortField.create((short)0x1b,"TriggeringMessageMessageViewId");
		
		// TriggeringMessageMessageEncodingType
		fields[6] = XbufVariableByteField.create((short)0x1c,"TriggeringMessageMessageEncodingType");
		
		// Timestamp
		fields[7] = XbufVariableLongField.create((short)0x10,"Timestamp");
		
		// TriggeringMessageMessageBusName
		fields[8] = XbufStringField.create((short)0x13,"TriggeringMessageMessageBusName");
		
		// TriggeringMessageMessageChannelName
		fields[9] = XbufStringField.create((short)0x14,"TriggeringMessageMessageChannelName");
		
		// TriggeringMessageMessageChannelId
		fields[10] = XbufStringField.create((short)0x15,"TriggeringMessageMessageChannelId");
		
		// TriggeringMessageMessageKey
		fields[11] = XbufStringField.create((short)0x16,"TriggeringMessageMessageKey");
		
		// Exception
		fields[12] = XbufStringField.create((short)0x11,"Exception");
		// The name and id maps come from the static block below, which class initialization fills
		// before any instance can call this method from its field initializer.
		return XbufSchema.create(fields,fieldMapByName,fieldMapById);
	}
	// Colt map from wire field id to schema position, created with initial capacity 13, minimum
	// load factor 0 and maximum load factor 0.5.
	private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(13,0,0.5);
	// Map from capitalized field name to schema position, used by XbufSchema.create for lookup by
	// name.
	private final static Map<String,Integer> fieldMapByName = new HashMap<String,Integer>(13);
	static {
		// For example, id 0x10 maps to position 7 and id 0x11 to position 12, which matches the
		// fields array in createSchema.
		fieldMapById.put(0x1,0);
		fieldMapByName.put("XRogType",0);
		fieldMapById.put(0x17,1);
		fieldMapByName.put("TriggeringMessageMessageSno",1);
		fieldMapById.put(0x18,2);
		fieldMapByName.put("TriggeringMessageMessageFlowId",2);
		fieldMapById.put(0x19,3);
		fieldMapByName.put("TriggeringMessageMessageSenderId",3);
		fieldMapById.put(0x1a,4);
		fieldMapByName.put("TriggeringMessageMessageFactoryId",4);
		fieldMapById.put(0x1b,5);
		fieldMapByName.put("TriggeringMessageMessageViewId",5);
		fieldMapById.put(0x1c,6);
		fieldMapByName.put("TriggeringMessageMessageEncodingType",6);
		fieldMapById.put(0x10,7);
		fieldMapByName.put("Timestamp",7);
		fieldMapById.put(0x13,8);
		fieldMapByName.put("TriggeringMessageMessageBusName",8);
		fieldMapById.put(0x14,9);
		fieldMapByName.put("TriggeringMessageMessageChannelName",9);
		fieldMapById.put(0x15,10);
		fieldMapByName.put("TriggeringMessageMessageChannelId",10);
		fieldMapById.put(0x16,11);
		fieldMapByName.put("TriggeringMessageMessageKey",11);
		fieldMapById.put(0x11,12);
		fieldMapByName.put("Exception",12);
	}

	/* serialization */
	@Override
	public final byte[] serializeToByteArray() {
		// Syncs first so pending field changes reach the buffer, then copies the whole body into a
		// new array of its exact length.
		this.sync();
		PktBuffer buffer = _packet.getBody().getBuffer();
		byte[] result = new byte[buffer.getLength()];
		buffer.getTo(0,result,0,result.length);
		return result;
	}
	@Override
	public final ByteBuffer serializeToByteBuffer() {
		// Same copy as serializeToByteArray, into a heap ByteBuffer with capacity equal to the
		// body length.
		this.sync();
		PktBuffer buffer = _packet.getBody().getBuffer();
		ByteBuffer result = ByteBuffer.allocate(buffer.getLength());
		buffer.getTo(0,result,result.capacity());
		return result;
	}
	@Override
	public final IOBuffer serializeToIOBuffer(boolean useNativeAllocator) {
		// The caller owns the returned IOBuffer and must dispose it, as copy() does.
		this.sync();
		PktBuffer buffer = _packet.getBody().getBuffer();
		IOBuffer ioBuffer = IOBuffer.create(buffer.getLength(),useNativeAllocator);
		buffer.getTo(0,ioBuffer.getBuffer(),buffer.getLength());
		return ioBuffer;
	}
	@Override
	public final PktPacket serializeToPacket() {
		// Acquires the packet before returning it, so the caller holds its own reference and must
		// dispose it.
		this.sync();
		_packet.acquire();
		return _packet;
	}
	@Override 
	public final SrvMonAppSendExceptionMessage deserializeFromByteArray(byte[] src) {
		// Shared reset sequence for the deserialize methods: drop field references, reset the
		// container, load the bytes, then mark the object clean, because the content now matches
		// the buffer.
		try {
			this.clearFieldReferences();
			_container.reset();
			// Reads the whole array from index 0.
			_packet.getBody().deserialize(src,0,src.length);
			_isDirty = false;
			return this;
		} catch(Exception e) {
			// Any failure, checked or not, is wrapped in a RuntimeException; the container has
			// already been reset by then.
			throw new RuntimeException(e);
		}
	}
	@Override 
	public final SrvMonAppSendExceptionMessage deserializeFromByteBuffer(ByteBuffer src) {
		// The mark is taken before reading, so the finally block can restore the caller's position
		// whether the read succeeds or fails.
		src.mark();
		try {
			this.clearFieldReferences();
			_container.reset();
			// Reads the bytes from the current position to the limit.
			_packet.getBody().deserialize(src,src.remaining());
			_isDirty = false;
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		} finally {
			// The caller's ByteBuffer comes back with its position unchanged.
			src.reset();
		}
	}
	@Override 
	public final SrvMonAppSendExceptionMessage deserializeFromPacket(PktPacket src) {
		try {
			this.clearFieldReferences();
			_container.reset();
			// Reads the full length of the source packet body.
			_packet.getBody().deserialize(src.getBody().getBuffer(),0,src.getBody().getBuffer().getLength());
			_isDirty = false;
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		} finally {
			// src is disposed even when deserialization fails, so the caller hands over its
			// reference and must not dispose it again.
			src.dispose();
		}
	}

	/* content sync */
	@Override
	public final void sync() {
		// With SPARSE_CONTENT set, the container does the whole sync and the dirty flag is
		// ignored; without it, work happens only when some field changed.
		if((_optimizationHints & 0x1) == 0x1) {
			_container.sync();
		} else if(_isDirty == true) {
			// Each field's sync writes into this buffer and returns its byte count, which moves
			// the offset so the next field follows right after it.
			PktBuffer buffer = _container.getBackingBuffer();
			// syncPrepare gives the offset where per-field writing begins; syncDone in the finally
			// block always pairs with it.
			int offset = _container.syncPrepare();
			try {
				// A boundary of Integer.MAX_VALUE means no field is written here, but the finally
				// block still runs syncDone and clears the dirty flag.
				if(_lateSyncBoundary == Integer.MAX_VALUE) return;
				// Has-value flags come from the container array indexed by each field's index.
				boolean[] hasValues = _container.getHasValues();
				// A field at position i is written only if i >= _lateSyncBoundary and it has a
				// value. For example, with a boundary of 8, only the five string fields at
				// positions 8 to 12 are written, in schema order.
				if((0 >= _lateSyncBoundary) && (hasValues[_fldXRogType.index])) {
					offset += _fldXRogType.sync(buffer,offset);
				}
				if((1 >= _lateSyncBoundary) && (hasValues[_fldTriggeringMessageMessageSno.index])) {
					offset += _fldTriggeringMessageMessageSno.sync(buffer,offset);
				}
				if((2 >= _lateSyncBoundary) && (hasValues[_fldTriggeringMessageMessageFlowId.index])) {
					offset += _fldTriggeringMessageMessageFlowId.sync(buffer,offset);
				}
				if((3 >= _lateSyncBoundary) && (hasValues[_fldTriggeringMessageMessageSenderId.index])) {
					offset += _fldTriggeringMessageMessageSenderId.sync(buffer,offset);
				}
				if((4 >= _lateSyncBoundary) && (hasValues[_fldTriggeringMessageMessageFactoryId.index])) {
					offset += _fldTriggeringMessageMessageFactoryId.sync(buffer,offset);
				}
				if((5 >= _lateSyncBoundary) && (hasValues[_fldTriggeringMessageMessageViewId.index])) {
					offset += _fldTriggeringMessageMessageViewId.sync(buffer,offset);
				}
				if((6 >= _lateSyncBoundary) && (hasValues[_fldTriggeringMessageMessageEncodingType.index])) {
					offset += _fldTriggeringMessageMessageEncodingType.sync(buffer,offset);
				}
				if((7 >= _lateSyncBoundary) && (hasValues[_fldTimestamp.index])) {
					offset += _fldTimestamp.sync(buffer,offset);
				}
				// Strings start at position 8, after all numeric fields, so a boundary of 8 writes
				// only variable-length strings.
				if((8 >= _lateSyncBoundary) && (hasValues[_fldTriggeringMessageMessageBusName.index])) {
					offset += _fldTriggeringMessageMessageBusName.sync(buffer,offset);
				}
				if((9 >= _lateSyncBoundary) && (hasValues[_fldTriggeringMessageMessageChannelName.index])) {
					offset += _fldTriggeringMessageMessageChannelName.sync(buffer,offset);
				}
				if((10 >= _lateSyncBoundary) && (hasValues[_fldTriggeringMessageMessageChannelId.index])) {
					offset += _fldTriggeringMessageMessageChannelId.sync(buffer,offset);
				}
				if((11 >= _lateSyncBoundary) && (hasValues[_fldTriggeringMessageMessageKey.index])) {
					offset += _fldTriggeringMessageMessageKey.sync(buffer,offset);
				}
				if((12 >= _lateSyncBoundary) && (hasValues[_fldException.index])) {
					offset += _fldException.sync(buffer,offset);
				}
			} finally {
				// Runs even after an early return or a thrown field sync, so the container is
				// always closed and the object is marked clean.
				_container.syncDone();
				_isDirty = false;
			}
		}
	}
	@Override
	protected final boolean isPooled() {
		// True only when a packet is held and it came from a pool.
		return _packet != null && _packet.getPool() != null;
	}

	/* copy support */
	@Override
	public final SrvMonAppSendExceptionMessage copy() {
		// Copies by serialization: sync and write this object into a native IOBuffer, then read it
		// into a new instance from the factory.
		IOBuffer serialized = serializeToIOBuffer(true);
		SrvMonAppSendExceptionMessage copy = SrvMonAppSendExceptionMessage.create();
		copy.deserializeFromByteBuffer(serialized.getBuffer());
		// The IOBuffer is disposed only after deserializeFromByteBuffer has returned.
		serialized.dispose();
		// Superclass-managed copyable state is copied last, after the field content is in place.
		copyCopyableFieldsToCopy(copy);
		return copy;
	}

	/* desyncer support */
	private final XbufField.VarintDesyncLength varintDesyncLength;
	// The container calls this because setContentContainer registered this object as desyncer. It
	// returns how many bytes from offset it consumed, checking fields in schema position order,
	// and the sparse flag goes to each field's desync.
	public final int desync(PktBuffer src, int offset, boolean sparse) {
		// Either optimization hint turns off parsing here, and 0 bytes consumed is reported.
		if((_optimizationHints & 0x1) == 0x1) return 0;
		if((_optimizationHints & 0x2) == 0x2) return 0;
		// limit is the buffer length; every step below returns as soon as offset plus consumed
		// bytes reaches it.
		int limit = src.getLength(); int result = 0; short fieldId;
		// An offset already at or past the end consumes nothing.
		if((offset + result) >= limit) return result;
		// Reads the next field id without consuming it; each matching branch below adds the
		// field's full size to result.
		fieldId = XbufField.fieldId(src,offset + result,varintDesyncLength);
		if(fieldId == 0x1) { // xRogType
			// A field outside the interest mask is skipped by length instead of parsed; a null
			// mask means every field is parsed.
			result += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1l) == 0) ? 
				XbufField.skip(src,(offset+result),varintDesyncLength) :
				_fldXRogType.desync(src,(offset+result),sparse);
			// After each field, stop at the end of the buffer, or else read the next id and test
			// it against the remaining branches.
			if((offset + result) >= limit) return result;
			fieldId = XbufField.fieldId(src,offset + result,varintDesyncLength);
		}
		if(fieldId == 0x17) { // TriggeringMessageMessageSno
			result += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2l) == 0) ? 
				XbufField.skip(src,(offset+result),varintDesyncLength) :
				_fldTriggeringMessageMessageSno.desync(src,(offset+result),sparse);
			if((offset + result) >= limit) return result;
			fieldId = XbufField.fieldId(src,offset + result,varintDesyncLength);
		}
		if(fieldId == 0x18) { // TriggeringMessageMessageFlowId
			result += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4l) == 0) ? 
				XbufField.skip(src,(offset+result),varintDesyncLength) :
				_fldTriggeringMessageMessageFlowId.desync(src,(offset+result),sparse);
			if((offset + result) >= limit) return result;
			fieldId = XbufField.fieldId(src,offset + result,varintDesyncLength);
		}
		if(fieldId == 0x19) { // TriggeringMessageMessageSenderId
			result += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8l) == 0) ? 
				XbufField.skip(src,(offset+result),varintDesyncLength) :
				_fldTriggeringMessageMessageSenderId.desync(src,(offset+result),sparse);
			if((offset + result) >= limit) return result;
			fieldId = XbufField.fieldId(src,offset + result,varintDesyncLength);
		}
		if(fieldId == 0x1a) { // TriggeringMessageMessageFactoryId
			result += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10l) == 0) ? 
				XbufField.skip(src,(offset+result),varintDesyncLength) :
				_fldTriggeringMessageMessageFactoryId.desync(src,(offset+result),sparse);
			if((offset + result) >= limit) return result;
			fieldId = XbufField.fieldId(src,offset + result,varintDesyncLength);
		}
		if(fieldId == 0x1b) { // TriggeringMessageMessageViewId
			result += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20l) == 0) ? 
				XbufField.skip(src,(offset+result),varintDesyncLength) :
				_fldTriggeringMessageMessageViewId.desync(src,(offset+result),sparse);
			if((offset + result) >= limit) return result;
			fieldId = XbufField.fieldId(src,offset + result,varintDesyncLength);
		}
		if(fieldId == 0x1c) { // TriggeringMessageMessageEncodingType
			result += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40l) == 0) ? 
				XbufField.skip(src,(offset+result),varintDesyncLength) :
				_fldTriggeringMessageMessageEncodingType.desync(src,(offset+result),sparse);
			if((offset + result) >= limit) return result;
			fieldId = XbufField.fieldId(src,offset + result,varintDesyncLength);
		}
		// Fields must appear in schema position order to be read. For example, an xRogType
		// followed by id 0x10 skips the checks for 0x17 to 0x1c and parses the timestamp, but an
		// 0x10 placed before 0x17 means 0x17 is never reached.
		if(fieldId == 0x10) { // Timestamp
			result += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80l) == 0) ? 
				XbufField.skip(src,(offset+result),varintDesyncLength) :
				_fldTimestamp.desync(src,(offset+result),sparse);
			if((offset + result) >= limit) return result;
			fieldId = XbufField.fieldId(src,offset + result,varintDesyncLength);
		}
		if(fieldId == 0x13) { // TriggeringMessageMessageBusName
			result += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100l) == 0) ? 
				XbufField.skip(src,(offset+result),varintDesyncLength) :
				_fldTriggeringMessageMessageBusName.desync(src,(offset+result),sparse);
			if((offset + result) >= limit) return result;
			fieldId = XbufField.fieldId(src,offset + result,varintDesyncLength);
		}
		if(fieldId == 0x14) { // TriggeringMessageMessageChannelName
			result += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200l) == 0) ? 
				XbufField.skip(src,(offset+result),varintDesyncLength) :
				_fldTriggeringMessageMessageChannelName.desync(src,(offset+result),sparse);
			if((offset + result) >= limit) return result;
			fieldId = XbufField.fieldId(src,offset + result,varintDesyncLength);
		}
		if(fieldId == 0x15) { // TriggeringMessageMessageChannelId
			result += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x400l) == 0) ? 
				XbufField.skip(src,(offset+result),varintDesyncLength) :
				_fldTriggeringMessageMessageChannelId.desync(src,(offset+result),sparse);
			if((offset + result) >= limit) return result;
			fieldId = XbufField.fieldId(src,offset + result,varintDesyncLength);
		}
		if(fieldId == 0x16) { // TriggeringMessageMessageKey
			result += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x800l) == 0) ? 
				XbufField.skip(src,(offset+result),varintDesyncLength) :
				_fldTriggeringMessageMessageKey.desync(src,(offset+result),sparse);
			if((offset + result) >= limit) return result;
			fieldId = XbufField.fieldId(src,offset + result,varintDesyncLength);
		}
		if(fieldId == 0x11) { // Exception
			result += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1000l) == 0) ? 
				XbufField.skip(src,(offset+result),varintDesyncLength) :
				_fldException.desync(src,(offset+result),sparse);
			if((offset + result) >= limit) return result;
			fieldId = XbufField.fieldId(src,offset + result,varintDesyncLength);
		}
		// An id that matches none of the remaining branches ends the walk, and only the bytes
		// consumed so far are reported.
		return result;
	}
	@Override
	public boolean needsSync() {
		return false;
	}

	/* message reflection */
	@Override
	public final boolean fieldExists(Object message, String fieldName) {
		// A null name gives IllegalArgumentException before any lookup.
		if(fieldName == null) throw new IllegalArgumentException("name cannot be null");
		// Known accessor names answer without reflection; any other name, including dotted paths,
		// is checked with UtlReflection.hasPath on the given message.
		return reflectableFields.containsKey(fieldName) || UtlReflection.hasPath(message,fieldName);
	}
	@Override
	public final boolean isFieldReflectable(Object message, String fieldName) {
		if(fieldName == null) throw new IllegalArgumentException("name cannot be null");
		if(reflectableFields.containsKey(fieldName)) return true;
		// Names outside the accessor map are judged by the unwrapped return type of the member
		// they name on the message's class.
		Class<?> clazz = UtlReflection.getUnwrappedReturnType(message.getClass(), fieldName);
		// No resolvable type, or an array type, is not reflectable; enums, primitives, Date,
		// Currency, String and XString subtypes are, and every other type is not.
		if(clazz == null || clazz.isArray()) return false;
		 else if(clazz.isEnum() || clazz.isPrimitive()) return true;
		 else if(clazz == Date.class || clazz == Currency.class || 
				 clazz == String.class || XString.class.isAssignableFrom(clazz)) {
			return true;
		}
		return false;
	}
	@Override
	public final String getFieldValueAsString(Object message, String fieldName) {
		if(fieldName == null) throw new IllegalArgumentException("name cannot be null");
		// Splits on literal dots, so "a.b" becomes ["a","b"]; a name with no dot goes through the
		// single-component accessor path.
		return getFieldValueAsString(message,fieldName.split("\\."));
	}
	@Override
	public final String getFieldValueAsString(Object message, String[] pathComponents) {
		if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		// A single component is looked up in reflectableFields and read from this object; an
		// unknown name returns null rather than throwing.
		if(pathComponents.length == 1) {
			RogField<SrvMonAppSendExceptionMessage,?> accessor = reflectableFields.get(pathComponents[0]);
			if(accessor == null) return null;
			// accessor.getValue does not check the has flag, so an unset numeric field still
			// yields a string.
			Object val = accessor.getValue(this);
			return val != null ? val.toString() : null;
		} else { 
			// Multi-component paths are walked with UtlReflection starting at index 0 on this
			// object, and a null result becomes a null return.
			Object object = UtlReflection.getProperty(this,0,pathComponents);
			return object == null ? null : String.valueOf(object);
		}
	}
	@Override
	public final XString getFieldValueAsRawString(Object message, String fieldName) {
		if(fieldName == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(message,fieldName.split("\\."));
	}
	@Override
	public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
		if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if(pathComponents.length == 1) {
			RogField<SrvMonAppSendExceptionMessage,?> accessor = reflectableFields.get(pathComponents[0]);
			if(accessor == null) return null;
			Object val = accessor.getValue(this);
			// Wraps the value's toString in a new XString; unknown names and null values return
			// null.
			return val != null ? XString.create(val.toString()) : null;
		} else { 
			Object object = UtlReflection.getProperty(this,0,pathComponents);
			return object == null ? null : XString.create(object.toString());
		}
	}
	@Override
	public final boolean appendFieldValueTo(Object message, String fieldName, XString target) {
		if(fieldName == null) throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(message,fieldName.split("\\."),target);
	}
	@Override
	public final boolean appendFieldValueTo(Object message, String[] pathComponents, XString target) {
		if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if(pathComponents.length == 1) {
			RogField<SrvMonAppSendExceptionMessage,?> accessor = reflectableFields.get(pathComponents[0]);
			// An unknown single name appends nothing and returns false.
			if(accessor == null) return false;
			// The accessor appends only when the field is set, so the result tells whether target
			// changed.
			return accessor.appendValueTo(this, target);
		} else { 
			// For dotted paths, a null property appends nothing and returns false; otherwise its
			// toString is appended.
			Object object = UtlReflection.getProperty(this,0,pathComponents);
			if(object == null) return false;
			target.append(object.toString());
			return true;
		}
	}


	/* IStoreObject implementation */
	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		// The content is stored as Xbuf, matching the packet body type used for serialization.
		return IStoreObject.EncodingType.Xbuf;
	}

	@Override
	public final PktPacket serialize() {
		// Returns an acquired packet, so the store caller must dispose it.
		return this.serializeToPacket();
	}
	@Override
	public final SrvMonAppSendExceptionMessage deserialize(PktPacket src) {
		// Takes over src, which deserializeFromPacket disposes in every case.
		return this.deserializeFromPacket(src);
	}

	@Override
	public final IStoreObject setFieldValue(int fieldId, Object value) {
		return this;
	}

	/* IRogJsonizable implementation */
	@Override 
	public final String toJsonString(boolean wrapWithMetadata, String metadataName, String payloadName) {
		// A new mapper is built on each call, unlike serializeToRawJson, which uses the factory's
		// shared mapper.
		ObjectMapper mapper = new ObjectMapper();
		// Indentation comes from the runtime property nv.indent.json, default false, and also
		// decides the separators in the wrapper prolog below.
		boolean indent = XRuntime.getValue("nv.indent.json",false);
		// Auto-detection is off, so only members annotated with @JsonProperty are written, and an
		// object with no such members does not fail.
		mapper.configure(MapperFeature.USE_ANNOTATIONS,true)
			.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS,false)
			.configure(SerializationFeature.INDENT_OUTPUT,indent);
		// Any Date values are written in GMT as yyyyMMdd-HH:mm:ss.SSS.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// With wrapping and no indent, the output is {"metadata":M, "data": P}, where M is
			// metadataToJsonString() and P is this object's JSON; a null metadataName or
			// payloadName falls back to those two names.
			if(wrapWithMetadata) {
				StringBuffer prolog = new StringBuffer();
				prolog.append("{\"").append(metadataName != null ? metadataName : "metadata").append("\":");
				prolog.append(metadataToJsonString()).append(",");
				prolog.append(indent ? "\n" : " ");
				prolog.append("\"").append(payloadName != null ? payloadName : "data").append("\":");
				prolog.append(indent ? "\n" : " ");
				baos.write(prolog.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos,this);
			// Closes the wrapper object opened in the prolog, on a new line when indenting.
			if(wrapWithMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			return new String(baos.toByteArray(),"utf-8");
		} catch(Exception e) {
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	@Override
	public final String toJsonString() {
		// Unwrapped JSON with the default names unused.
		return toJsonString(false,null,null);
	}

	/* RogNode implementation */
	@Override
	protected final void visitFields(RogGraphVisitor visitor) {
		// Visits all 13 fields whether set or not, boxing the primitive values; unset fields pass
		// whatever their getters return.
		visitField(visitor,"xRogType",Short.valueOf(this.getXRogType()));
		visitField(visitor,"triggeringMessageMessageSno",Long.valueOf(this.getTriggeringMessageMessageSno()));
		visitField(visitor,"triggeringMessageMessageFlowId",Integer.valueOf(this.getTriggeringMessageMessageFlowId()));
		visitField(visitor,"triggeringMessageMessageSenderId",Integer.valueOf(this.getTriggeringMessageMessageSenderId()));
		visitField(visitor,"triggeringMessageMessageFactoryId",Short.valueOf(this.getTriggeringMessageMessageFactoryId()));
		visitField(visitor,"triggeringMessageMessageViewId",Short.valueOf(this.getTriggeringMessageMessageViewId()));
		visitField(visitor,"triggeringMessageMessageEncodingType",Byte.valueOf(this.getTriggeringMessageMessageEncodingType()));
		visitField(visitor,"timestamp",Long.valueOf(this.getTimestamp()));
		// String fields pass their getter result directly, so a cleared string may reach the
		// visitor as null.
		visitField(visitor,"triggeringMessageMessageBusName",this.getTriggeringMessageMessageBusName());
		visitField(visitor,"triggeringMessageMessageChannelName",this.getTriggeringMessageMessageChannelName());
		visitField(visitor,"triggeringMessageMessageChannelId",this.getTriggeringMessageMessageChannelId());
		visitField(visitor,"triggeringMessageMessageKey",this.getTriggeringMessageMessageKey());
		visitField(visitor,"exception",this.getException());
	}

	/* java.lang.Object implementation */
	@Override
	public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder sb = new StringBuilder();
		// Starts with the superclass text, then lists every field by its capitalized schema name,
		// separated by commas.
		sb.append(super.toString()).append(" {");
		sb.append("XRogType=").append(getXRogType());
		sb.append(",");
		sb.append("TriggeringMessageMessageSno=").append(getTriggeringMessageMessageSno());
		sb.append(",");
		sb.append("TriggeringMessageMessageFlowId=").append(getTriggeringMessageMessageFlowId());
		sb.append(",");
		sb.append("TriggeringMessageMessageSenderId=").append(getTriggeringMessageMessageSenderId());
		sb.append(",");
		sb.append("TriggeringMessageMessageFactoryId=").append(getTriggeringMessageMessageFactoryId());
		sb.append(",");
		sb.append("TriggeringMessageMessageViewId=").append(getTriggeringMessageMessageViewId());
		sb.append(",");
		sb.append("TriggeringMessageMessageEncodingType=").append(getTriggeringMessageMessageEncodingType());
		sb.append(",");
		sb.append("Timestamp=").append(getTimestamp());
		sb.append(",");
		// StringBuilder.append writes "null" for a null string, so a cleared string field shows as
		// null here.
		sb.append("TriggeringMessageMessageBusName=").append(getTriggeringMessageMessageBusName());
		sb.append(",");
		sb.append("TriggeringMessageMessageChannelName=").append(getTriggeringMessageMessageChannelName());
		sb.append(",");
		sb.append("TriggeringMessageMessageChannelId=").append(getTriggeringMessageMessageChannelId());
		sb.append(",");
		sb.append("TriggeringMessageMessageKey=").append(getTriggeringMessageMessageKey());
		sb.append(",");
		sb.append("Exception=").append(getException());
		sb.append("}");
		return sb.toString();
	}
}
