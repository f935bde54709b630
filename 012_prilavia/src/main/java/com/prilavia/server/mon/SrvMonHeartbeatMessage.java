/*
 * Holds one server heartbeat record (timings, server identity strings, a nested header, system
 * stats, four stats lists and logger stats) in an Xbuf container carried by a PktPacket. Setters
 * write into field objects taken from a per-instance schema and mark the message dirty. sync()
 * writes the set fields into the container's buffer in schema index order, and desync() reads them
 * back in that order, skipping fields outside the static interest mask. Nested values and list
 * elements are reference counted: set and clear dispose replaced values, while lend and take
 * acquire. Static tuning must come before the first instance, and JSON uses Jackson annotations
 * plus a presence bitmask.
 */
package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIterator;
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
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = com.prilavia.server.mon.SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 99)
@JsonPropertyOrder({"xRogType","collectionStartWallTime","collectionStartTime","collectionEndTime","loadedTime","xvmHeader","serverName","serverHostName","serverPid","sysStats","poolStats","appsInfo","appsStats","adminClientStats","systemName","systemVersion","heartbeatLoggerStats"})
public final class SrvMonHeartbeatMessage extends RogNode implements ISrvMonHeartbeatMessage, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector, IXbufDesyncer, IRogJsonizable {
	
	// Packet body type for this message: the PktBodyXbufContainer base supplies the Xbuf container
	// that setContentContainer later unwraps. The constant passed to super is the same one the
	// no-argument message constructor hands to PktFactory.createPacket.
	public final static class PacketBody extends PktBodyXbufContainer {
		private PacketBody(Properties props, boolean direct) {
			super(1052739, props, direct);
		}
		public static PktBody create(Properties props) {
			// Bodies built through either factory method are created with direct set to true; the
			// no-argument form only adds null properties.
			return new PacketBody(props, true);
		}
		public static PktBody create() {
			return create(null);
		}
	}	
	
	// Shared zero-length array. With no slots it can hold nothing, so callers can return it
	// instead of allocating a new empty array.
	public final static SrvMonHeartbeatMessage[] EMPTY_ARRAY = new SrvMonHeartbeatMessage[0];
	
	// Read once, when the class loads, from the runtime property nv.rog.useFieldReflectors, with
	// true as the fallback value.
	final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

	// Accessor objects like this one let name-based code, through the reflectableFields table
	// below, read, write and append a field without Java reflection. setValue turns a null
	// argument into a clear, because the typed setter takes a primitive short.
	private final static RogField<SrvMonHeartbeatMessage, Short> _accXRogType = new RogField<SrvMonHeartbeatMessage, Short>(0, "xRogType", SrvMonHeartbeatMessage.class, "xRogType", Short.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(SrvMonHeartbeatMessage node, Short value) {
			if(value == null) node.clearXRogType(); else node.setXRogType(value);
		}
		public final Short getValue(SrvMonHeartbeatMessage node) {
			return node.getXRogType();
		}
		// Returns false when the field is unset, so a caller can tell an absent value from a
		// stored zero; otherwise it appends the number and returns true.
		public final boolean appendValueTo(SrvMonHeartbeatMessage node, com.prilavia.lang.XString target) {
			if(node.hasXRogType() == false) return false;
			target.append(node.getXRogType());
			return true;
		}
		public final boolean isFieldSet(SrvMonHeartbeatMessage node) {return node.hasXRogType();}
	};

	// Same accessor shape as for xRogType, over the long collection start wall time: null clears,
	// and appendValueTo reports false when unset.
	private final static RogField<SrvMonHeartbeatMessage, Long> _accCollectionStartWallTime = new RogField<SrvMonHeartbeatMessage, Long>(0, "collectionStartWallTime", SrvMonHeartbeatMessage.class, "collectionStartWallTime", Long.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(SrvMonHeartbeatMessage node, Long value) {
			if(value == null) node.clearCollectionStartWallTime(); else node.setCollectionStartWallTime(value);
		}
		public final Long getValue(SrvMonHeartbeatMessage node) {
			return node.getCollectionStartWallTime();
		}
		public final boolean appendValueTo(SrvMonHeartbeatMessage node, com.prilavia.lang.XString target) {
			if(node.hasCollectionStartWallTime() == false) return false;
			target.append(node.getCollectionStartWallTime());
			return true;
		}
		public final boolean isFieldSet(SrvMonHeartbeatMessage node) {return node.hasCollectionStartWallTime();}
	};

	// Long accessor for the collection start time, built on the same presence-checked pattern.
	private final static RogField<SrvMonHeartbeatMessage, Long> _accCollectionStartTime = new RogField<SrvMonHeartbeatMessage, Long>(0, "collectionStartTime", SrvMonHeartbeatMessage.class, "collectionStartTime", Long.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(SrvMonHeartbeatMessage node, Long value) {
			if(value == null) node.clearCollectionStartTime(); else node.setCollectionStartTime(value);
		}
		public final Long getValue(SrvMonHeartbeatMessage node) {
			return node.getCollectionStartTime();
		}
		public final boolean appendValueTo(SrvMonHeartbeatMessage node, com.prilavia.lang.XString target) {
			if(node.hasCollectionStartTime() == false) return false;
			target.append(node.getCollectionStartTime());
			return true;
		}
		public final boolean isFieldSet(SrvMonHeartbeatMessage node) {return node.hasCollectionStartTime();}
	};

	// Long accessor for the collection end time; setValue with null clears rather than storing
	// zero.
	private final static RogField<SrvMonHeartbeatMessage, Long> _accCollectionEndTime = new RogField<SrvMonHeartbeatMessage, Long>(0, "collectionEndTime", SrvMonHeartbeatMessage.class, "collectionEndTime", Long.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(SrvMonHeartbeatMessage node, Long value) {
			if(value == null) node.clearCollectionEndTime(); else node.setCollectionEndTime(value);
		}
		public final Long getValue(SrvMonHeartbeatMessage node) {
			return node.getCollectionEndTime();
		}
		public final boolean appendValueTo(SrvMonHeartbeatMessage node, com.prilavia.lang.XString target) {
			if(node.hasCollectionEndTime() == false) return false;
			target.append(node.getCollectionEndTime());
			return true;
		}
		public final boolean isFieldSet(SrvMonHeartbeatMessage node) {return node.hasCollectionEndTime();}
	};

	// Date accessor: setValue goes through setLoadedTime, which also clears the field for negative
	// epoch times, so a Date before the epoch set here leaves the field unset.
	private final static RogField<SrvMonHeartbeatMessage, Date> _accLoadedTime = new RogField<SrvMonHeartbeatMessage, Date>(0, "loadedTime", SrvMonHeartbeatMessage.class, "loadedTime", Date.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(SrvMonHeartbeatMessage node, Date value) {
			if(value == null) node.clearLoadedTime(); else node.setLoadedTime(value);
		}
		public final Date getValue(SrvMonHeartbeatMessage node) {
			return node.getLoadedTime();
		}
		public final boolean appendValueTo(SrvMonHeartbeatMessage node, com.prilavia.lang.XString target) {
			if(node.hasLoadedTime() == false) return false;
			// After the presence check, formatting the Date is left to the base RogField
			// implementation instead of being appended directly as the numeric accessors do.
			return super.appendValueTo(node, target);
		}
		public final boolean isFieldSet(SrvMonHeartbeatMessage node) {return node.hasLoadedTime();}
	};

	// The string accessors share one pattern. setValue and getValue go through the String setters
	// and getters, while appendValueTo copies the stored XString without building a String.
	private final static RogField<SrvMonHeartbeatMessage, String> _accServerName = new RogField<SrvMonHeartbeatMessage, String>(0, "serverName", SrvMonHeartbeatMessage.class, "serverName", String.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(SrvMonHeartbeatMessage node, String value) {
			if(value == null) node.clearServerName(); else node.setServerName(value);
		}
		public final String getValue(SrvMonHeartbeatMessage node) {
			return node.getServerName();
		}
		public final boolean appendValueTo(SrvMonHeartbeatMessage node, com.prilavia.lang.XString target) {
			if(node.hasServerName() == false) return false;
			// Even with hasServerName true, the raw value can be null or not initialized; nothing
			// is then appended and false is returned.
			com.prilavia.lang.XString value = node._fldServerName.getRawValue();
			if(value == null || !value.isInitialized()) return false;
			target.append(value);
			return true;
		}
		public final boolean isFieldSet(SrvMonHeartbeatMessage node) {return node.hasServerName();}
	};

	// Accessor for the server host name, with the same raw-value checks as serverName.
	private final static RogField<SrvMonHeartbeatMessage, String> _accServerHostName = new RogField<SrvMonHeartbeatMessage, String>(0, "serverHostName", SrvMonHeartbeatMessage.class, "serverHostName", String.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(SrvMonHeartbeatMessage node, String value) {
			if(value == null) node.clearServerHostName(); else node.setServerHostName(value);
		}
		public final String getValue(SrvMonHeartbeatMessage node) {
			return node.getServerHostName();
		}
		public final boolean appendValueTo(SrvMonHeartbeatMessage node, com.prilavia.lang.XString target) {
			if(node.hasServerHostName() == false) return false;
			com.prilavia.lang.XString value = node._fldServerHostName.getRawValue();
			if(value == null || !value.isInitialized()) return false;
			target.append(value);
			return true;
		}
		public final boolean isFieldSet(SrvMonHeartbeatMessage node) {return node.hasServerHostName();}
	};

	// Accessor for the server pid. It is stored as a string field, so the String and XString rules
	// of the other string accessors apply.
	private final static RogField<SrvMonHeartbeatMessage, String> _accServerPid = new RogField<SrvMonHeartbeatMessage, String>(0, "serverPid", SrvMonHeartbeatMessage.class, "serverPid", String.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(SrvMonHeartbeatMessage node, String value) {
			if(value == null) node.clearServerPid(); else node.setServerPid(value);
		}
		public final String getValue(SrvMonHeartbeatMessage node) {
			return node.getServerPid();
		}
		public final boolean appendValueTo(SrvMonHeartbeatMessage node, com.prilavia.lang.XString target) {
			if(node.hasServerPid() == false) return false;
			com.prilavia.lang.XString value = node._fldServerPid.getRawValue();
			if(value == null || !value.isInitialized()) return false;
			target.append(value);
			return true;
		}
		public final boolean isFieldSet(SrvMonHeartbeatMessage node) {return node.hasServerPid();}
	};

	// Accessor for the system name, built like the other string accessors.
	private final static RogField<SrvMonHeartbeatMessage, String> _accSystemName = new RogField<SrvMonHeartbeatMessage, String>(0, "systemName", SrvMonHeartbeatMessage.class, "systemName", String.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(SrvMonHeartbeatMessage node, String value) {
			if(value == null) node.clearSystemName(); else node.setSystemName(value);
		}
		public final String getValue(SrvMonHeartbeatMessage node) {
			return node.getSystemName();
		}
		public final boolean appendValueTo(SrvMonHeartbeatMessage node, com.prilavia.lang.XString target) {
			if(node.hasSystemName() == false) return false;
			com.prilavia.lang.XString value = node._fldSystemName.getRawValue();
			if(value == null || !value.isInitialized()) return false;
			target.append(value);
			return true;
		}
		public final boolean isFieldSet(SrvMonHeartbeatMessage node) {return node.hasSystemName();}
	};

	// Accessor for the system version, built like the other string accessors.
	private final static RogField<SrvMonHeartbeatMessage, String> _accSystemVersion = new RogField<SrvMonHeartbeatMessage, String>(0, "systemVersion", SrvMonHeartbeatMessage.class, "systemVersion", String.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(SrvMonHeartbeatMessage node, String value) {
			if(value == null) node.clearSystemVersion(); else node.setSystemVersion(value);
		}
		public final String getValue(SrvMonHeartbeatMessage node) {
			return node.getSystemVersion();
		}
		public final boolean appendValueTo(SrvMonHeartbeatMessage node, com.prilavia.lang.XString target) {
			if(node.hasSystemVersion() == false) return false;
			com.prilavia.lang.XString value = node._fldSystemVersion.getRawValue();
			if(value == null || !value.isInitialized()) return false;
			target.append(value);
			return true;
		}
		public final boolean isFieldSet(SrvMonHeartbeatMessage node) {return node.hasSystemVersion();}
	};

	// Name-to-accessor table used by fieldExists, isFieldReflectable and the single-component path
	// of the value readers. Each of the ten scalar and string fields is entered under both its
	// capitalized schema name and its lowercase JSON name, giving twenty keys. Nested objects and
	// lists are absent: fieldExists and isFieldReflectable fall through to UtlReflection for them,
	// and single-name value lookups give null or false.
	private final static HashMap<String, RogField<SrvMonHeartbeatMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonHeartbeatMessage, ?>>(10);
	static {
		reflectableFields.put("XRogType", _accXRogType);
		reflectableFields.put("xRogType", _accXRogType);
		reflectableFields.put("CollectionStartWallTime", _accCollectionStartWallTime);
		reflectableFields.put("collectionStartWallTime", _accCollectionStartWallTime);
		reflectableFields.put("CollectionStartTime", _accCollectionStartTime);
		reflectableFields.put("collectionStartTime", _accCollectionStartTime);
		reflectableFields.put("CollectionEndTime", _accCollectionEndTime);
		reflectableFields.put("collectionEndTime", _accCollectionEndTime);
		reflectableFields.put("LoadedTime", _accLoadedTime);
		reflectableFields.put("loadedTime", _accLoadedTime);
		reflectableFields.put("ServerName", _accServerName);
		reflectableFields.put("serverName", _accServerName);
		reflectableFields.put("ServerHostName", _accServerHostName);
		reflectableFields.put("serverHostName", _accServerHostName);
		reflectableFields.put("ServerPid", _accServerPid);
		reflectableFields.put("serverPid", _accServerPid);
		reflectableFields.put("SystemName", _accSystemName);
		reflectableFields.put("systemName", _accSystemName);
		reflectableFields.put("SystemVersion", _accSystemVersion);
		reflectableFields.put("systemVersion", _accSystemVersion);
	}

	// Passed with the iterator from getPoolStatsIterator. When an element reached during iteration
	// was decoded at that moment (wasDesyncd), it is disposed as it is reported; elements that
	// already existed are left alone.
	private final static XbufListField.IteratedValueNotificationReceiver<SrvMonPoolStats> _ivnrPoolStats = new XbufListField.IteratedValueNotificationReceiver<SrvMonPoolStats>() {
		public final void handleIteratedValue(SrvMonPoolStats value, boolean wasDesyncd) { 	if(wasDesyncd) value.dispose(); }
	};
	// Same disposal rule for the appsInfo iterator.
	private final static XbufListField.IteratedValueNotificationReceiver<SrvMonAppInfo> _ivnrAppsInfo = new XbufListField.IteratedValueNotificationReceiver<SrvMonAppInfo>() {
		public final void handleIteratedValue(SrvMonAppInfo value, boolean wasDesyncd) { 	if(wasDesyncd) value.dispose(); }
	};
	// Same disposal rule for the appsStats iterator.
	private final static XbufListField.IteratedValueNotificationReceiver<SrvMonAppStats> _ivnrAppsStats = new XbufListField.IteratedValueNotificationReceiver<SrvMonAppStats>() {
		public final void handleIteratedValue(SrvMonAppStats value, boolean wasDesyncd) { 	if(wasDesyncd) value.dispose(); }
	};
	// Same disposal rule for the adminClientStats iterator.
	private final static XbufListField.IteratedValueNotificationReceiver<SrvMonAdminClientStats> _ivnrAdminClientStats = new XbufListField.IteratedValueNotificationReceiver<SrvMonAdminClientStats>() {
		public final void handleIteratedValue(SrvMonAdminClientStats value, boolean wasDesyncd) { 	if(wasDesyncd) value.dispose(); }
	};
	// A fresh message gets a null id and a new packet from the shared PktFactory, created with the
	// same body constant that PacketBody passes to its base.
	SrvMonHeartbeatMessage() {
		this(null, PktFactory.getInstance().createPacket(1052739));
	}
	// Java runs the _schema field initializer after super returns and before this body, so the
	// lookups below resolve against this instance's own schema. The names used must be the ones
	// given in createSchema. A single long is enough for _fieldBitmask because the schema has 17
	// fields, well under 64 bits.
	SrvMonHeartbeatMessage(com.eaio.uuid.UUID id, PktPacket packet) {
		super((short)32, (short)32, (short)99, id, false);
		_fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
		_fldCollectionStartWallTime = (XbufVariableLongField)_schema.field("CollectionStartWallTime");
		_fldCollectionStartTime = (XbufVariableLongField)_schema.field("CollectionStartTime");
		_fldCollectionEndTime = (XbufVariableLongField)_schema.field("CollectionEndTime");
		_fldLoadedTime = (XbufVariableDateField)_schema.field("LoadedTime");
		_fldXvmHeader = (SrvMonXvmHeader.Field)_schema.field("XvmHeader");
		_fldServerName = (XbufStringField)_schema.field("ServerName");
		_fldServerHostName = (XbufStringField)_schema.field("ServerHostName");
		_fldServerPid = (XbufStringField)_schema.field("ServerPid");
		_fldSysStats = (SrvMonSysStats.Field)_schema.field("SysStats");
		_fldPoolStats = (SrvMonPoolStats.ListField)_schema.field("PoolStats");
		_fldAppsInfo = (SrvMonAppInfo.ListField)_schema.field("AppsInfo");
		_fldAppsStats = (SrvMonAppStats.ListField)_schema.field("AppsStats");
		_fldAdminClientStats = (SrvMonAdminClientStats.ListField)_schema.field("AdminClientStats");
		_fldSystemName = (XbufStringField)_schema.field("SystemName");
		_fldSystemVersion = (XbufStringField)_schema.field("SystemVersion");
		_fldHeartbeatLoggerStats = (SrvMonAppMessageLoggerStats.Field)_schema.field("HeartbeatLoggerStats");
		_fieldBitmask = new long[1];

		// Set before the container is attached. From here on setFieldInterest and optimizeFor
		// throw IllegalStateException; the flag is static, so the first instance locks these
		// settings for the whole class.
		_objectInstantiated = true;
		// Scratch holder reused by XbufField.fieldId and skip in desync. It is created before
		// setContentContainer registers this object as the container's desyncer.
		varintDesyncLength = new XbufField.VarintDesyncLength();
		setContentContainer(packet);
		// The message acts as its own MessageReflector, answering name lookups through fieldExists
		// and the getFieldValue methods below.
		setMessageReflector(this);
	}
	/* Creates a new instance of this message from the message factory */
	public static SrvMonHeartbeatMessage create() {
		return SrvMonFactory.createSrvMonHeartbeatMessage();
	}

	/* Creates a new instance of this message with the specified id from the message factory */
	public static SrvMonHeartbeatMessage create(com.eaio.uuid.UUID id) {
		return SrvMonFactory.createSrvMonHeartbeatMessage(id);
	}	

	/* Creates a new instance of this message from a packet already containing the message body */
	public static SrvMonHeartbeatMessage createFromXbufContainerPacket(PktPacket packet) {
		return SrvMonFactory.createSrvMonHeartbeatMessageFromXbufContainerPacket(packet);
	}
	
	/* Creates a new instance of this message from a serialized packet containing the message body */
	public static SrvMonHeartbeatMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return SrvMonFactory.createSrvMonHeartbeatMessageFromSerializedXbufContainerPacket(serializedPacket);
	}
	
	/* Creates a new instance of this message from a serialized packet containing the message body */
	public static SrvMonHeartbeatMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return SrvMonFactory.createSrvMonHeartbeatMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

	/* Creates a new instance of this message from a serialized message body only */
	public static SrvMonHeartbeatMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return SrvMonFactory.createSrvMonHeartbeatMessageFromSerializedXbufContainer(serializedContainer);
	}

	/* Creates a new instance of this message from a serialized message body only */
	public static SrvMonHeartbeatMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
		return SrvMonFactory.createSrvMonHeartbeatMessageFromSerializedXbufContainer(serializedContainer);
	}

	/* Creates a new instance of this message from raw json */
	public static SrvMonHeartbeatMessage createFromRawJson(String json) {
		return SrvMonFactory.createSrvMonHeartbeatMessageFromRawJson(json);
	}	

	/* Creates a new instance of this message from json */
	public static SrvMonHeartbeatMessage createFromJson(String json) {
		return SrvMonFactory.createSrvMonHeartbeatMessageFromJson(json);
	}	

	/* Creates a new instance of this message from a raw serialized message body */
	public static SrvMonHeartbeatMessage createFrom(ByteBuffer serializedContainer) {
		// Alias that forwards to createFromSerializedXbufContainer with the same ByteBuffer.
		return createFromSerializedXbufContainer(serializedContainer);
	}

	/* Creates a new instance of this message from a raw serialized message body */
	public static SrvMonHeartbeatMessage createFrom(byte [] serializedContainer) {
		// Alias that forwards to createFromSerializedXbufContainer with the same byte array.
		return createFromSerializedXbufContainer(serializedContainer);
	}

	// The packet this message is bound to. setContentContainer acquires it and disposes any
	// earlier one, dispose releases it when the count reaches zero, and serializeToPacket acquires
	// it again for its caller.
	private PktPacket _packet;
	// Container unwrapped from the packet body; it supplies the backing buffer, the per-field
	// hasValues array, the desync policy and the late sync boundary.
	private XbufFieldContainer _container;
	// Schema index from which sync writes fields one by one: a field at index i is written only
	// when i >= this value. With a boundary of 6, XRogType through XvmHeader (indices 0 to 5) are
	// not written and writing starts at ServerName. Integer.MAX_VALUE makes sync write no field.
	// The value is read from the container only when the schema is first attached; otherwise it
	// stays at 0.
	private int _lateSyncBoundary;
	// Typed handles into the container, one per schema field, fixed at construction and used by
	// every getter, setter, sync and desync step.
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableLongField _fldCollectionStartWallTime;
	private final XbufVariableLongField _fldCollectionStartTime;
	private final XbufVariableLongField _fldCollectionEndTime;
	private final XbufVariableDateField _fldLoadedTime;
	private final SrvMonXvmHeader.Field _fldXvmHeader;
	private final XbufStringField _fldServerName;
	private final XbufStringField _fldServerHostName;
	private final XbufStringField _fldServerPid;
	private final SrvMonSysStats.Field _fldSysStats;
	private final SrvMonPoolStats.ListField _fldPoolStats;
	private final SrvMonAppInfo.ListField _fldAppsInfo;
	private final SrvMonAppStats.ListField _fldAppsStats;
	private final SrvMonAdminClientStats.ListField _fldAdminClientStats;
	private final XbufStringField _fldSystemName;
	private final XbufStringField _fldSystemVersion;
	private final SrvMonAppMessageLoggerStats.Field  _fldHeartbeatLoggerStats;
	// Built per instance by createSchema. setContentContainer attaches it to a container that has
	// no schema yet, after applying the static interest mask to it.
	private final XbufSchema _schema = createSchema();
	// Presence bits for JSON, published as _xFieldBitmask_. Bit value 1 << i stands for schema
	// index i, so ServerName at index 6 uses 64 and SystemVersion at index 15 uses 32768.
	// syncFieldBitmask fills it before JSON is written, and desyncFieldBitmask applies it after
	// JSON is read.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	// Static interest mask with the same bit layout as _fieldBitmask. While it is null, desync
	// decodes every field. Once setFieldInterest has run, fields whose bit is clear are stepped
	// over in the buffer instead of being decoded.
	private static long[] _fieldInterestBitmask;
	// Volatile, so a flag set by a constructor on one thread is seen by setFieldInterest and
	// optimizeFor on another.
	private static volatile boolean _objectInstantiated;
	// Set by the setters, add and clear methods, and reset by sync, by the deserialize methods and
	// on the final dispose. sync uses it to skip rewriting an unchanged buffer.
	private boolean _isDirty;
	// Bit 1 makes sync hand all encoding to the container and makes desync return 0 at once; bit 2
	// also makes desync return 0. The defaults come from XbufHeuristics, and optimizeFor can
	// replace them before the first instance.
	private static int _optimizationHints;
	// Applied to a container only when setContentContainer attaches the schema, so a later change
	// does not reach containers that already have one.
	private static XbufDesyncPolicy _desyncPolicy;
	// Maps each wire field id to its schema index, for example id 6019 to index 5. createSchema
	// passes it, with the name map, to XbufSchema.create.
	final private static OpenIntObjectHashMap fieldMapById;
	// Maps each capitalized schema name to its index; the constructor's _schema.field lookups use
	// these same names.
	final private static java.util.Map<String, Integer> fieldMapByName;
	final private XbufField.VarintDesyncLength varintDesyncLength;
	
	static {
		// Class-wide defaults for hints and desync policy, taken once from XbufHeuristics when the
		// class loads.
		_optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonHeartbeatMessage.class);
		_desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonHeartbeatMessage.class);

		// Colt map sized for the 17 fields, with a minimum load factor of 0.0 and a maximum of
		// 0.5, which keeps the table at most half full.
		fieldMapById = new OpenIntObjectHashMap(17, 0.0, 0.5);
		fieldMapByName = new java.util.HashMap<String, Integer>(17);

		// Ids do not follow index order. LoadedTime has id 27 but index 4, and XvmHeader has id
		// 6019 at index 5, between CollectionEndTime (18) and ServerName (19). desync expects ids
		// in this index order, not in numeric order.
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(16, 1);
		fieldMapByName.put("CollectionStartWallTime", 1);
		fieldMapById.put(17, 2);
		fieldMapByName.put("CollectionStartTime", 2);
		fieldMapById.put(18, 3);
		fieldMapByName.put("CollectionEndTime", 3);
		fieldMapById.put(27, 4);
		fieldMapByName.put("LoadedTime", 4);
		fieldMapById.put(6019, 5);
		fieldMapByName.put("XvmHeader", 5);
		fieldMapById.put(19, 6);
		fieldMapByName.put("ServerName", 6);
		fieldMapById.put(20, 7);
		fieldMapByName.put("ServerHostName", 7);
		fieldMapById.put(21, 8);
		fieldMapByName.put("ServerPid", 8);
		fieldMapById.put(22, 9);
		fieldMapByName.put("SysStats", 9);
		fieldMapById.put(23, 10);
		fieldMapByName.put("PoolStats", 10);
		fieldMapById.put(24, 11);
		fieldMapByName.put("AppsInfo", 11);
		fieldMapById.put(25, 12);
		fieldMapByName.put("AppsStats", 12);
		fieldMapById.put(26, 13);
		fieldMapByName.put("AdminClientStats", 13);
		fieldMapById.put(28, 14);
		fieldMapByName.put("SystemName", 14);
		fieldMapById.put(29, 15);
		fieldMapByName.put("SystemVersion", 15);
		fieldMapById.put(30, 16);
		fieldMapByName.put("HeartbeatLoggerStats", 16);

	}

	// Unlike setFieldInterest and optimizeFor, this has no instantiation check. A new value
	// reaches only containers whose schema is attached afterwards in setContentContainer.
	public final static void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}
	public final static XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	// Builds a new interest mask from a list of wire field ids, replacing any earlier one. For ids
	// [19, 23] the mask is 1 | 64 | 1024 = 1089: XRogType plus the ServerName and PoolStats bits.
	// A null list fails with NullPointerException at the first contains call. Ids this schema does
	// not use set no bit here, but they still reach the nested types.
	public final static void setFieldInterest(List<Integer> fieldIds) {
		if(_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		_fieldInterestBitmask = new long[1];
		// XRogType is always of interest
		_fieldInterestBitmask[0] |= 1;
		if(fieldIds.contains(16)) _fieldInterestBitmask[0] |= 2;
		if(fieldIds.contains(17)) _fieldInterestBitmask[0] |= 4;
		if(fieldIds.contains(18)) _fieldInterestBitmask[0] |= 8;
		if(fieldIds.contains(27)) _fieldInterestBitmask[0] |= 16;
		// For each nested or list field the whole id list is also forwarded to that type's
		// setFieldInterest, which sets its own interest from the same list.
		if(fieldIds.contains(6019)) {
			_fieldInterestBitmask[0] |= 32;
			SrvMonXvmHeader.setFieldInterest(fieldIds);
		}
		if(fieldIds.contains(19)) _fieldInterestBitmask[0] |= 64;
		if(fieldIds.contains(20)) _fieldInterestBitmask[0] |= 128;
		if(fieldIds.contains(21)) _fieldInterestBitmask[0] |= 256;
		if(fieldIds.contains(22)) {
			_fieldInterestBitmask[0] |= 512;
			SrvMonSysStats.setFieldInterest(fieldIds);
		}
		if(fieldIds.contains(23)) {
			_fieldInterestBitmask[0] |= 1024;
			SrvMonPoolStats.setFieldInterest(fieldIds);
		}
		if(fieldIds.contains(24)) {
			_fieldInterestBitmask[0] |= 2048;
			SrvMonAppInfo.setFieldInterest(fieldIds);
		}
		if(fieldIds.contains(25)) {
			_fieldInterestBitmask[0] |= 4096;
			SrvMonAppStats.setFieldInterest(fieldIds);
		}
		if(fieldIds.contains(26)) {
			_fieldInterestBitmask[0] |= 8192;
			SrvMonAdminClientStats.setFieldInterest(fieldIds);
		}
		if(fieldIds.contains(28)) _fieldInterestBitmask[0] |= 16384;
		if(fieldIds.contains(29)) _fieldInterestBitmask[0] |= 32768;
		if(fieldIds.contains(30)) {
			_fieldInterestBitmask[0] |= 65536;
			SrvMonAppMessageLoggerStats.setFieldInterest(fieldIds);
		}

	}

	// Binds this message to a packet. It tags the packet's slot 3 with the message and unwraps the
	// Xbuf container from the body. If the container has no schema yet, it installs this message
	// as desyncer, together with the static desync policy and the schema carrying the interest
	// mask.
	private final void setContentContainer(PktPacket packet) {
		packet.setTag(3, this);
		_container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
		if(_container.getSchema() == null) {
			_container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}
		// XRogType is stamped from getType() only when the container was not filled by decoding,
		// so a decoded message keeps the type it arrived with.
		if(!_container.getWasDesyncd()) setXRogType(getType()); 
		setMessage(ENCODING_TYPE_XBUF, packet);
		// Any previous packet has its tag cleared and is disposed before the new packet is stored
		// and acquired. The message then keeps its own reference only on the current packet.
		if(_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = packet;
		packet.acquire();
	}

    // Disposes the nested objects and every list element currently held, without clearing the
    // field values. The deserialize methods call it before resetting the container, and dispose
    // calls it on the last release, so old nested objects are let go before their slots are
    // reused.
    private final void clearFieldReferences() {
		if(getXvmHeader() != null) getXvmHeader().dispose();
		if(getSysStats() != null) getSysStats().dispose();
		{
			final XIterator<SrvMonPoolStats> _usrPoolStatsIt = _fldPoolStats.getValueIterator(true);
			if (_usrPoolStatsIt != null) while(_usrPoolStatsIt.hasNext()) {
				final SrvMonPoolStats v = _usrPoolStatsIt.next();
				if (v != null) v.dispose();
			}
		}
		{
			final XIterator<SrvMonAppInfo> _usrAppsInfoIt = _fldAppsInfo.getValueIterator(true);
			if (_usrAppsInfoIt != null) while(_usrAppsInfoIt.hasNext()) {
				final SrvMonAppInfo v = _usrAppsInfoIt.next();
				if (v != null) v.dispose();
			}
		}
		{
			final XIterator<SrvMonAppStats> _usrAppsStatsIt = _fldAppsStats.getValueIterator(true);
			if (_usrAppsStatsIt != null) while(_usrAppsStatsIt.hasNext()) {
				final SrvMonAppStats v = _usrAppsStatsIt.next();
				if (v != null) v.dispose();
			}
		}
		{
			final XIterator<SrvMonAdminClientStats> _usrAdminClientStatsIt = _fldAdminClientStats.getValueIterator(true);
			if (_usrAdminClientStatsIt != null) while(_usrAdminClientStatsIt.hasNext()) {
				final SrvMonAdminClientStats v = _usrAdminClientStatsIt.next();
				if (v != null) v.dispose();
			}
		}
		if(getHeartbeatLoggerStats() != null) getHeartbeatLoggerStats().dispose();
    }

    // Each nested value and list element is first emptied in place with clearContent; the field's
    // clear method then disposes it and empties the field. deserializeFromRawJson relies on this
    // to start from an empty message before Jackson fills it.
    public final void clearContent() {
		clearXRogType();
		clearCollectionStartWallTime();
		clearCollectionStartTime();
		clearCollectionEndTime();
		clearLoadedTime();
		if(getXvmHeader() != null) getXvmHeader().clearContent();
		clearXvmHeader();
		clearServerName();
		clearServerHostName();
		clearServerPid();
		if(getSysStats() != null) getSysStats().clearContent();
		clearSysStats();
		{
			final XIterator<SrvMonPoolStats> _usrPoolStatsValues = _fldPoolStats.getValueIterator(true);
			while(_usrPoolStatsValues.hasNext())
			{
				final SrvMonPoolStats v = _usrPoolStatsValues.next();
				if (v != null) v.clearContent();
			}
		}
		clearPoolStats();
		{
			final XIterator<SrvMonAppInfo> _usrAppsInfoValues = _fldAppsInfo.getValueIterator(true);
			while(_usrAppsInfoValues.hasNext())
			{
				final SrvMonAppInfo v = _usrAppsInfoValues.next();
				if (v != null) v.clearContent();
			}
		}
		clearAppsInfo();
		{
			final XIterator<SrvMonAppStats> _usrAppsStatsValues = _fldAppsStats.getValueIterator(true);
			while(_usrAppsStatsValues.hasNext())
			{
				final SrvMonAppStats v = _usrAppsStatsValues.next();
				if (v != null) v.clearContent();
			}
		}
		clearAppsStats();
		{
			final XIterator<SrvMonAdminClientStats> _usrAdminClientStatsValues = _fldAdminClientStats.getValueIterator(true);
			while(_usrAdminClientStatsValues.hasNext())
			{
				final SrvMonAdminClientStats v = _usrAdminClientStatsValues.next();
				if (v != null) v.clearContent();
			}
		}
		clearAdminClientStats();
		clearSystemName();
		clearSystemVersion();
		if(getHeartbeatLoggerStats() != null) getHeartbeatLoggerStats().clearContent();
		clearHeartbeatLoggerStats();

    }

    // Sets or clears one bit per scalar or string field from its has method, and has the nested
    // object and each list element sync their own masks. The bits for XvmHeader (32), SysStats
    // (512), the four lists and HeartbeatLoggerStats (65536) are not touched here. With only
    // XRogType, ServerName and SystemName set, the scalar bits end as 1 | 64 | 16384 = 16449.
    public final void syncFieldBitmask() {
		if(hasXRogType()) _fieldBitmask[0] |= 1;
		else _fieldBitmask[0] &= (~1);
		if(hasCollectionStartWallTime()) _fieldBitmask[0] |= 2;
		else _fieldBitmask[0] &= (~2);
		if(hasCollectionStartTime()) _fieldBitmask[0] |= 4;
		else _fieldBitmask[0] &= (~4);
		if(hasCollectionEndTime()) _fieldBitmask[0] |= 8;
		else _fieldBitmask[0] &= (~8);
		if(hasLoadedTime()) _fieldBitmask[0] |= 16;
		else _fieldBitmask[0] &= (~16);
		if(getXvmHeader() != null) getXvmHeader().syncFieldBitmask();
		if(hasServerName()) _fieldBitmask[0] |= 64;
		else _fieldBitmask[0] &= (~64);
		if(hasServerHostName()) _fieldBitmask[0] |= 128;
		else _fieldBitmask[0] &= (~128);
		if(hasServerPid()) _fieldBitmask[0] |= 256;
		else _fieldBitmask[0] &= (~256);
		if(getSysStats() != null) getSysStats().syncFieldBitmask();
		{
			final XIterator<SrvMonPoolStats> _usrPoolStatsValues = _fldPoolStats.getValueIterator(true);
			while(_usrPoolStatsValues.hasNext())
			{
				final SrvMonPoolStats v = _usrPoolStatsValues.next();
				if (v != null) v.syncFieldBitmask();
			}
		}
		{
			final XIterator<SrvMonAppInfo> _usrAppsInfoValues = _fldAppsInfo.getValueIterator(true);
			while(_usrAppsInfoValues.hasNext())
			{
				final SrvMonAppInfo v = _usrAppsInfoValues.next();
				if (v != null) v.syncFieldBitmask();
			}
		}
		{
			final XIterator<SrvMonAppStats> _usrAppsStatsValues = _fldAppsStats.getValueIterator(true);
			while(_usrAppsStatsValues.hasNext())
			{
				final SrvMonAppStats v = _usrAppsStatsValues.next();
				if (v != null) v.syncFieldBitmask();
			}
		}
		{
			final XIterator<SrvMonAdminClientStats> _usrAdminClientStatsValues = _fldAdminClientStats.getValueIterator(true);
			while(_usrAdminClientStatsValues.hasNext())
			{
				final SrvMonAdminClientStats v = _usrAdminClientStatsValues.next();
				if (v != null) v.syncFieldBitmask();
			}
		}
		if(hasSystemName()) _fieldBitmask[0] |= 16384;
		else _fieldBitmask[0] &= (~16384);
		if(hasSystemVersion()) _fieldBitmask[0] |= 32768;
		else _fieldBitmask[0] &= (~32768);
		if(getHeartbeatLoggerStats() != null) getHeartbeatLoggerStats().syncFieldBitmask();
	}	

    // Reverse of syncFieldBitmask after reading JSON: any scalar or string field whose bit is 0 is
    // cleared, even if the JSON text held a value for it. Getters such as getXRogType and
    // getCollectionStartTime are marked Include.ALWAYS, so unset fields still appear in JSON; the
    // bit tells which of those values were really set. Nested objects and list elements apply
    // their own masks.
    public final void desyncFieldBitmask() {
		if((_fieldBitmask[0] & 1) == 0) clearXRogType();
		if((_fieldBitmask[0] & 2) == 0) clearCollectionStartWallTime();
		if((_fieldBitmask[0] & 4) == 0) clearCollectionStartTime();
		if((_fieldBitmask[0] & 8) == 0) clearCollectionEndTime();
		if((_fieldBitmask[0] & 16) == 0) clearLoadedTime();
		if(getXvmHeader() != null) getXvmHeader().desyncFieldBitmask();
		if((_fieldBitmask[0] & 64) == 0) clearServerName();
		if((_fieldBitmask[0] & 128) == 0) clearServerHostName();
		if((_fieldBitmask[0] & 256) == 0) clearServerPid();
		if(getSysStats() != null) getSysStats().desyncFieldBitmask();
		{
			final XIterator<SrvMonPoolStats> _usrPoolStatsValues = _fldPoolStats.getValueIterator(true);
			while(_usrPoolStatsValues.hasNext())
			{
				final SrvMonPoolStats v = _usrPoolStatsValues.next();
				if (v != null) v.desyncFieldBitmask();
			}
		}
		{
			final XIterator<SrvMonAppInfo> _usrAppsInfoValues = _fldAppsInfo.getValueIterator(true);
			while(_usrAppsInfoValues.hasNext())
			{
				final SrvMonAppInfo v = _usrAppsInfoValues.next();
				if (v != null) v.desyncFieldBitmask();
			}
		}
		{
			final XIterator<SrvMonAppStats> _usrAppsStatsValues = _fldAppsStats.getValueIterator(true);
			while(_usrAppsStatsValues.hasNext())
			{
				final SrvMonAppStats v = _usrAppsStatsValues.next();
				if (v != null) v.desyncFieldBitmask();
			}
		}
		{
			final XIterator<SrvMonAdminClientStats> _usrAdminClientStatsValues = _fldAdminClientStats.getValueIterator(true);
			while(_usrAdminClientStatsValues.hasNext())
			{
				final SrvMonAdminClientStats v = _usrAdminClientStatsValues.next();
				if (v != null) v.desyncFieldBitmask();
			}
		}
		if((_fieldBitmask[0] & 16384) == 0) clearSystemName();
		if((_fieldBitmask[0] & 32768) == 0) clearSystemVersion();
		if(getHeartbeatLoggerStats() != null) getHeartbeatLoggerStats().desyncFieldBitmask();
	}	

	@JsonIgnore     
	public final PktBuffer getBackingBuffer() {return _container.getBackingBuffer();}
	@JsonIgnore     
	public final PktPacket getPacket() {return _packet;}

	// Replaces the static hints read by sync and desync; see _optimizationHints for the bits. It
	// throws IllegalStateException once any instance has been built.
	public static final void optimizeFor(int val) {
		if(_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		_optimizationHints = val;
	}

	// Protobuf is not offered for this type: this method and deserializeFromProtobuf both throw
	// UnsupportedOperationException.
	public final Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}
	
	// Writes JSON through the shared SrvMonFactory.mapper without refreshing _fieldBitmask, so
	// _xFieldBitmask_ holds whatever the last syncFieldBitmask or JSON read left. Checked
	// exceptions are wrapped in RuntimeException; runtime exceptions pass through unchanged.
	public final String serializeToRawJson() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			SrvMonFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	public final String serializeToJson() {
		// Refreshing the presence bits first is what lets deserializeFromJson restore exactly
		// which fields were set.
		syncFieldBitmask();
		return serializeToRawJson();
	}
	
	@Override
	public final SrvMonHeartbeatMessage deserializeFromProtobuf(Message message) {
		throw new UnsupportedOperationException();
	}
	
	// Empties the message with clearContent, then has Jackson update this same instance through
	// withValueToUpdate instead of building a new one. Every exception, runtime ones included, is
	// wrapped in a new RuntimeException. The bitmask read from JSON is stored but not applied;
	// deserializeFromJson applies it.
	public final SrvMonHeartbeatMessage deserializeFromRawJson(String json) {
		try {
			this.clearContent();
			SrvMonFactory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	@Override
	public final SrvMonHeartbeatMessage deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		// Applying the presence bits after the raw read clears fields that JSON carried only as
		// defaults, so output from serializeToJson round-trips its set and unset state.
		desyncFieldBitmask();
		return this;
	}
	
	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
		if(getXvmHeader() != null) getXvmHeader().setAsReadOnly();
		if(getSysStats() != null) getSysStats().setAsReadOnly();
		{
			final XIterator<SrvMonPoolStats> _usrPoolStatsValues = _fldPoolStats.getValueIterator(true);
			while(_usrPoolStatsValues.hasNext())
			{
				final SrvMonPoolStats v = _usrPoolStatsValues.next();
				if (v != null) v.setAsReadOnly();
			}
		}
		{
			final XIterator<SrvMonAppInfo> _usrAppsInfoValues = _fldAppsInfo.getValueIterator(true);
			while(_usrAppsInfoValues.hasNext())
			{
				final SrvMonAppInfo v = _usrAppsInfoValues.next();
				if (v != null) v.setAsReadOnly();
			}
		}
		{
			final XIterator<SrvMonAppStats> _usrAppsStatsValues = _fldAppsStats.getValueIterator(true);
			while(_usrAppsStatsValues.hasNext())
			{
				final SrvMonAppStats v = _usrAppsStatsValues.next();
				if (v != null) v.setAsReadOnly();
			}
		}
		{
			final XIterator<SrvMonAdminClientStats> _usrAdminClientStatsValues = _fldAdminClientStats.getValueIterator(true);
			while(_usrAdminClientStatsValues.hasNext())
			{
				final SrvMonAdminClientStats v = _usrAdminClientStatsValues.next();
				if (v != null) v.setAsReadOnly();
			}
		}
		if(getHeartbeatLoggerStats() != null) getHeartbeatLoggerStats().setAsReadOnly();
	}
	
	@Override
	public int dispose() {
		final int count = super.dispose();
		if(count == 0) {
			clearFieldReferences();
			_packet.dispose();
			java.util.Arrays.fill(_fieldBitmask, 0);
			_isDirty = false;
		}
		return count;
	}
	
	@Override
	public void undispose(com.eaio.uuid.UUID id) {
		super.undispose(id);
		if(!_container.getWasDesyncd()) setXRogType(getType());
		_packet.acquire();
	}
	
	// Decodes already encoded field bytes into this message under the FrameContainer desync
	// policy; a finally block puts the container's earlier policy back even when decoding throws.
	// A length of 0 still goes through deserializeFromByteArray with an empty array, which
	// disposes nested values, resets the container and leaves the message empty.
	public final void setPreserializedFields(PktBuffer buffer) {
		final int length = buffer.getLength();
		if(length > 0) {
			IOBuffer iobuf = buffer.getIOBuffer();
			// The ByteBuffer is borrowed from the IOBuffer and handed back in the inner finally,
			// before the outer finally restores the policy.
			ByteBuffer bytebuf = iobuf.takeBuffer();
			final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					// Limiting to length keeps any bytes past the buffer's logical length out of
					// the decode.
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
			final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			}
			finally {
				_container.setDesyncPolicy(desyncPolicy);					
			}
		}
	}

	public final static int getXRogTypeFieldId(){return 1;}
	// The setters of this class check readOnly first and throw IllegalStateException on a
	// read-only node. JSON reading goes through this same method because of its JsonProperty
	// annotation.
	@JsonProperty("xRogType") public final void setXRogType(short val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		_fldXRogType.setValue(val);
		_isDirty = true;
	}
	// Include.ALWAYS writes xRogType to JSON even when it is unset; _xFieldBitmask_ records
	// whether it really was set.
	@JsonProperty("xRogType") @JsonInclude(Include.ALWAYS) public final short getXRogType() {return _fldXRogType.getValue();}
	// Copies the value from another field of the same type. A null source throws
	// IllegalArgumentException instead of clearing.
	@JsonIgnore public final void setXRogTypeFrom(XbufVariableShortField val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore public final XbufVariableShortField getXRogTypeField() {return _fldXRogType;}
	public final boolean hasXRogType() {return _fldXRogType.hasValue();}
	public final void clearXRogType() {_fldXRogType.clearValue();_isDirty=true;}

	public final static int getCollectionStartWallTimeFieldId(){return 16;}
	@JsonProperty("collectionStartWallTime") public final void setCollectionStartWallTime(long val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		_fldCollectionStartWallTime.setValue(val);
		_isDirty = true;
	}
	// Also always written to JSON, like the other long and short getters; the bitmask marks real
	// presence.
	@JsonProperty("collectionStartWallTime") @JsonInclude(Include.ALWAYS) public final long getCollectionStartWallTime() {return _fldCollectionStartWallTime.getValue();}
	@JsonIgnore public final void setCollectionStartWallTimeFrom(XbufVariableLongField val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldCollectionStartWallTime.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore public final XbufVariableLongField getCollectionStartWallTimeField() {return _fldCollectionStartWallTime;}
	public final boolean hasCollectionStartWallTime() {return _fldCollectionStartWallTime.hasValue();}
	public final void clearCollectionStartWallTime() {_fldCollectionStartWallTime.clearValue();_isDirty=true;}

	public final static int getCollectionStartTimeFieldId(){return 17;}
	@JsonProperty("collectionStartTime") public final void setCollectionStartTime(long val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		_fldCollectionStartTime.setValue(val);
		_isDirty = true;
	}
	@JsonProperty("collectionStartTime") @JsonInclude(Include.ALWAYS) public final long getCollectionStartTime() {return _fldCollectionStartTime.getValue();}
	@JsonIgnore public final void setCollectionStartTimeFrom(XbufVariableLongField val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldCollectionStartTime.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore public final XbufVariableLongField getCollectionStartTimeField() {return _fldCollectionStartTime;}
	public final boolean hasCollectionStartTime() {return _fldCollectionStartTime.hasValue();}
	public final void clearCollectionStartTime() {_fldCollectionStartTime.clearValue();_isDirty=true;}

	public final static int getCollectionEndTimeFieldId(){return 18;}
	@JsonProperty("collectionEndTime") public final void setCollectionEndTime(long val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		_fldCollectionEndTime.setValue(val);
		_isDirty = true;
	}
	@JsonProperty("collectionEndTime") @JsonInclude(Include.ALWAYS) public final long getCollectionEndTime() {return _fldCollectionEndTime.getValue();}
	@JsonIgnore public final void setCollectionEndTimeFrom(XbufVariableLongField val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldCollectionEndTime.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore public final XbufVariableLongField getCollectionEndTimeField() {return _fldCollectionEndTime;}
	public final boolean hasCollectionEndTime() {return _fldCollectionEndTime.hasValue();}
	public final void clearCollectionEndTime() {_fldCollectionEndTime.clearValue();_isDirty=true;}

	public final static int getLoadedTimeFieldId(){return 27;}
	// A null Date, or one with a negative epoch time, clears the field instead of being stored:
	// new Date(-1) leaves LoadedTime unset, while new Date(0) is stored.
	@JsonProperty("loadedTime") public final void setLoadedTime(Date val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null && val.getTime() >= 0) _fldLoadedTime.setValue(val);
		else _fldLoadedTime.clearValue();
		_isDirty = true;
	}
	// Unlike the numeric getters, NON_NULL leaves loadedTime out of JSON when the field gives
	// null.
	@JsonProperty("loadedTime") @JsonInclude(Include.NON_NULL) public final Date getLoadedTime() {return _fldLoadedTime.getValue();}
	// Timestamp form of the same rule: -1 clears the field, and 0 or more is stored as given.
	@JsonIgnore public final void setLoadedTimeAsTimestamp(long val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		if(val >= 0) _fldLoadedTime.setValueAsTimestamp(val);
		else _fldLoadedTime.clearValue();
		_isDirty = true;
	}
	@JsonIgnore public final long getLoadedTimeAsTimestamp() {return _fldLoadedTime.getValueAsTimestamp();}
	@JsonIgnore public final void setLoadedTimeFrom(XbufVariableDateField val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldLoadedTime.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore public final XbufVariableDateField getLoadedTimeField() {return _fldLoadedTime;}
	public final boolean hasLoadedTime() {return _fldLoadedTime.hasValue();}
	public final void clearLoadedTime() {_fldLoadedTime.clearValue();_isDirty=true;}

	public final static int getXvmHeaderFieldId(){return 6019;}
	// Takes over the reference the caller passes in, without acquire. A different header already
	// held is disposed first. Passing the header already held keeps it alive, and null clears the
	// field.
	@JsonProperty("xvmHeader") public final void setXvmHeader(SrvMonXvmHeader val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		final SrvMonXvmHeader existing = getXvmHeader();
		if(existing != null && val != existing) existing.dispose();
		if(val != null) _fldXvmHeader.setValue(val); else _fldXvmHeader.clearValue();
		_isDirty = true;
	}
	// Acquires before setting, so the caller's reference stays valid after the message takes one.
	public final void lendXvmHeader(SrvMonXvmHeader val) {
		if(val != null) val.acquire();
		setXvmHeader(val);		
	}
	@JsonProperty("xvmHeader") @JsonInclude(Include.NON_NULL) public final SrvMonXvmHeader getXvmHeader() {return _fldXvmHeader.getValue();}
	// Copies into a caller-owned object with copyInto, or clears that object when no header is
	// set.
	@JsonIgnore public final void getXvmHeaderTo(SrvMonXvmHeader to) {if(hasXvmHeader()) getXvmHeader().copyInto(to);else to.clearContent();}
	// Returns the held header after acquire, so the caller owns a reference to dispose later;
	// gives null when unset.
	public final SrvMonXvmHeader takeXvmHeader() {final SrvMonXvmHeader val = getXvmHeader(); if(val != null) val.acquire(); return val;}
	public final boolean hasXvmHeader() {return _fldXvmHeader.hasValue();}
	// Disposes the held header before emptying the field, which releases the message's reference
	// to it.
	public final void clearXvmHeader() {final SrvMonXvmHeader existing = getXvmHeader();if(existing != null) existing.dispose();_fldXvmHeader.clearValue();_isDirty=true;}

	public final static int getServerNameFieldId(){return 19;}
	// Null clears the field instead of storing an empty value.
	@JsonProperty("serverName") public final void setServerName(String val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) _fldServerName.setValue(val); else _fldServerName.clearValue();
		_isDirty = true;
	}
	@JsonProperty("serverName") @JsonInclude(Include.NON_NULL) public final String getServerName() {return _fldServerName.getValue();}
	// Hands an XString to the field and accepts only immutable ones; a mutable XString throws
	// IllegalArgumentException. Null, uninitialized or null-valued input clears the field through
	// setServerName.
	@JsonIgnore public final void lendServerName(com.prilavia.lang.XString val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null || !val.isInitialized() || val.isNull()) setServerName((String)null);
		else if(val.isImmutable()) {
			_fldServerName.setValue(val);
			_isDirty = true;
		}
		else throw new IllegalArgumentException("value is mutable");
	}
	@JsonIgnore public final void setServerNameFrom(long val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		_fldServerName.setValueFrom(val);
		_isDirty = true;
	}
	// Creates a target through the factory with create(false) only when a value is set, then
	// copies into it. When unset it returns null and never calls the factory.
	@JsonIgnore public final <T extends com.prilavia.lang.XString> T getServerNameTo(com.prilavia.lang.XString.Factory<T> factory) {
		if(_fldServerName.hasValue()) { final T to = factory.create(false); _fldServerName.getValueTo(to); return to; }
		else return null;
	}
	@JsonIgnore
	public final void setServerNameFrom(com.prilavia.lang.XString val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		// A null reference or a null-valued XString clears the field; anything else is copied in
		// with setValueFrom.
		if(val == null || val.isNull()) _fldServerName.clearValue();
		else _fldServerName.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final void getServerNameTo(com.prilavia.lang.XString val) {
		_fldServerName.getValueTo(val);
	}
	// Exposes the raw XString held by the field, the object the accessors append from. Changes
	// made through it do not set _isDirty.
	@JsonIgnore	public final com.prilavia.lang.XString getServerNameUnsafe() {return _fldServerName.getRawValue();}
	@JsonIgnore public final void setServerNameFrom(XbufStringField val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldServerName.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore public final XbufStringField getServerNameField() {return _fldServerName;}
	public final boolean hasServerName() {return _fldServerName.hasValue();}
	public final void clearServerName() {_fldServerName.clearValue();_isDirty=true;}

	public final static int getServerHostNameFieldId(){return 20;}
	// ServerHostName follows the ServerName rules: null clears, lend accepts only immutable
	// XStrings, and the XString getters avoid building a String.
	@JsonProperty("serverHostName") public final void setServerHostName(String val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) _fldServerHostName.setValue(val); else _fldServerHostName.clearValue();
		_isDirty = true;
	}
	@JsonProperty("serverHostName") @JsonInclude(Include.NON_NULL) public final String getServerHostName() {return _fldServerHostName.getValue();}
	@JsonIgnore public final void lendServerHostName(com.prilavia.lang.XString val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null || !val.isInitialized() || val.isNull()) setServerHostName((String)null);
		else if(val.isImmutable()) {
			_fldServerHostName.setValue(val);
			_isDirty = true;
		}
		else throw new IllegalArgumentException("value is mutable");
	}
	@JsonIgnore public final void setServerHostNameFrom(long val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		_fldServerHostName.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore public final <T extends com.prilavia.lang.XString> T getServerHostNameTo(com.prilavia.lang.XString.Factory<T> factory) {
		if(_fldServerHostName.hasValue()) { final T to = factory.create(false); _fldServerHostName.getValueTo(to); return to; }
		else return null;
	}
	@JsonIgnore
	public final void setServerHostNameFrom(com.prilavia.lang.XString val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null || val.isNull()) _fldServerHostName.clearValue();
		else _fldServerHostName.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final void getServerHostNameTo(com.prilavia.lang.XString val) {
		_fldServerHostName.getValueTo(val);
	}
	@JsonIgnore	public final com.prilavia.lang.XString getServerHostNameUnsafe() {return _fldServerHostName.getRawValue();}
	@JsonIgnore public final void setServerHostNameFrom(XbufStringField val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldServerHostName.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore public final XbufStringField getServerHostNameField() {return _fldServerHostName;}
	public final boolean hasServerHostName() {return _fldServerHostName.hasValue();}
	public final void clearServerHostName() {_fldServerHostName.clearValue();_isDirty=true;}

	public final static int getServerPidFieldId(){return 21;}
	// ServerPid follows the same string rules as ServerName, although it is a pid held as text.
	@JsonProperty("serverPid") public final void setServerPid(String val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) _fldServerPid.setValue(val); else _fldServerPid.clearValue();
		_isDirty = true;
	}
	@JsonProperty("serverPid") @JsonInclude(Include.NON_NULL) public final String getServerPid() {return _fldServerPid.getValue();}
	@JsonIgnore public final void lendServerPid(com.prilavia.lang.XString val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null || !val.isInitialized() || val.isNull()) setServerPid((String)null);
		else if(val.isImmutable()) {
			_fldServerPid.setValue(val);
			_isDirty = true;
		}
		else throw new IllegalArgumentException("value is mutable");
	}
	@JsonIgnore public final void setServerPidFrom(long val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		_fldServerPid.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore public final <T extends com.prilavia.lang.XString> T getServerPidTo(com.prilavia.lang.XString.Factory<T> factory) {
		if(_fldServerPid.hasValue()) { final T to = factory.create(false); _fldServerPid.getValueTo(to); return to; }
		else return null;
	}
	@JsonIgnore
	public final void setServerPidFrom(com.prilavia.lang.XString val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null || val.isNull()) _fldServerPid.clearValue();
		else _fldServerPid.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final void getServerPidTo(com.prilavia.lang.XString val) {
		_fldServerPid.getValueTo(val);
	}
	@JsonIgnore	public final com.prilavia.lang.XString getServerPidUnsafe() {return _fldServerPid.getRawValue();}
	@JsonIgnore public final void setServerPidFrom(XbufStringField val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldServerPid.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore public final XbufStringField getServerPidField() {return _fldServerPid;}
	public final boolean hasServerPid() {return _fldServerPid.hasValue();}
	public final void clearServerPid() {_fldServerPid.clearValue();_isDirty=true;}

	public final static int getSysStatsFieldId(){return 22;}
	// Same ownership rules as setXvmHeader: the passed reference is taken over, a different held
	// value is disposed, and null clears.
	@JsonProperty("sysStats") public final void setSysStats(SrvMonSysStats val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		final SrvMonSysStats existing = getSysStats();
		if(existing != null && val != existing) existing.dispose();
		if(val != null) _fldSysStats.setValue(val); else _fldSysStats.clearValue();
		_isDirty = true;
	}
	// Acquires first, so the caller keeps its reference to the stats object.
	public final void lendSysStats(SrvMonSysStats val) {
		if(val != null) val.acquire();
		setSysStats(val);		
	}
	@JsonProperty("sysStats") @JsonInclude(Include.NON_NULL) public final SrvMonSysStats getSysStats() {return _fldSysStats.getValue();}
	@JsonIgnore public final void getSysStatsTo(SrvMonSysStats to) {if(hasSysStats()) getSysStats().copyInto(to);else to.clearContent();}
	public final SrvMonSysStats takeSysStats() {final SrvMonSysStats val = getSysStats(); if(val != null) val.acquire(); return val;}
	public final boolean hasSysStats() {return _fldSysStats.hasValue();}
	// Disposes the held stats before emptying the field.
	public final void clearSysStats() {final SrvMonSysStats existing = getSysStats();if(existing != null) existing.dispose();_fldSysStats.clearValue();_isDirty=true;}

	public final static int getPoolStatsFieldId(){return 23;}
	// Replaces the whole list. Every element held now is disposed, the field is emptied, and the
	// non-null array entries are added in order without acquire, so the message takes over the
	// caller's references. For [a, null, b] the list ends as a, b; a null array leaves it empty.
	@JsonProperty("poolStats") public final void setPoolStats(SrvMonPoolStats[] val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		final XIterator<SrvMonPoolStats> existing = _fldPoolStats.getValueIterator(true);
		if (existing != null && existing.hasNext()) while(existing.hasNext()) { 
			final SrvMonPoolStats v = existing.next(); if (v != null) v.dispose(); }
		_fldPoolStats.clearValue();
		if (val != null) for(int i = 0; i < val.length; i++) if (val[i] != null) { _fldPoolStats.addValue(val[i]); }
		_isDirty = true;
	}
	// Shared body of setPoolStatsFrom and lendPoolStatsFrom. The source iterator is rewound with
	// toFirst before copying, and acquire is true only for the lend form, so each added element
	// gains a reference while the caller keeps its own.
	private final void setPoolStatsFrom(XIterator<SrvMonPoolStats> val, boolean acquire) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		final XIterator<SrvMonPoolStats> existing = _fldPoolStats.getValueIterator(true);
		if(existing != null && existing.hasNext()) while(existing.hasNext()) {
			final SrvMonPoolStats v = existing.next();
			if (v != null) v.dispose();
		}
		_fldPoolStats.clearValue();
		if(val != null && val.toFirst().hasNext()) while(val.hasNext()) { 
			final SrvMonPoolStats v = val.next();
			if (v != null) { if(acquire) v.acquire();_fldPoolStats.addValue(v); }
		}
		_isDirty = true;
	}
	@JsonIgnore
	public final void setPoolStatsFrom(XIterator<SrvMonPoolStats> val) { setPoolStatsFrom(val, false); }
	@JsonIgnore
	public final void lendPoolStatsFrom(XIterator<SrvMonPoolStats> val) { setPoolStatsFrom(val, true); }
	// Acquires every non-null entry before setPoolStats takes them over, so the caller's
	// references stay valid.
	public final void lendPoolStats(SrvMonPoolStats []val) {
		if(val != null) for(int i=0; i< val.length; i++) if(val[i] != null ) val[i].acquire();
		setPoolStats(val);		
	}
	// A null element is ignored without marking the message dirty; any other element is appended
	// without acquire.
	@JsonProperty("poolStats") public final void addPoolStats(SrvMonPoolStats val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) return;
		_fldPoolStats.addValue(val);
		_isDirty = true;
	}
	// Appends first and then acquires the element, so both the caller and the list hold a
	// reference.
	@JsonProperty("poolStats") public final void lendPoolStats(SrvMonPoolStats val) {addPoolStats(val);if(val != null) val.acquire();}
	// Returns null when the list was never set, which together with Include.NON_EMPTY keeps it out
	// of JSON; a set list comes back through getValuesAsArray.
	@JsonProperty("poolStats") @JsonInclude(Include.NON_EMPTY) public final SrvMonPoolStats[] getPoolStats() {
		if(_fldPoolStats.getValuesOrNullIfNotSet() != null) return _fldPoolStats.getValuesAsArray();
		else return null;
	}
	// Never hands back null from getPoolStats: for an unset list it returns what getValuesAsArray
	// gives for the empty field.
	public final SrvMonPoolStats[] getPoolStatsEmptyIfNull() {
		final SrvMonPoolStats[] val = getPoolStats();
		return val != null ? val : _fldPoolStats.getValuesAsArray();
	}
	// The iterator carries _ivnrPoolStats, so elements decoded during iteration are disposed as
	// they are reported.
	public final XIterator<SrvMonPoolStats> getPoolStatsIterator() {return _fldPoolStats.getValueIterator(false, _ivnrPoolStats);}
	// Acquires each non-null element before returning the array, so the caller owns those
	// references.
	public final SrvMonPoolStats[] takePoolStats() {final SrvMonPoolStats[] val = getPoolStats(); if(val != null) for(int i=0; i< val.length; i++) if(val[i] != null ) val[i].acquire(); return val;}
	// Disposes every held element before emptying the list, which releases the message's
	// references.
	public final void clearPoolStats() {
		final XIterator<SrvMonPoolStats> iterator = _fldPoolStats.getValueIterator(true);
		if (iterator != null && iterator.hasNext()) { 
			while(iterator.hasNext()) {
				final SrvMonPoolStats v = iterator.next();
				if (v != null) v.dispose();
			}
		}
		_fldPoolStats.clearValue();_isDirty=true;
	}

	public final static int getAppsInfoFieldId(){return 24;}
	// Same replace-and-dispose rules as setPoolStats, applied to the application info list.
	@JsonProperty("appsInfo") public final void setAppsInfo(SrvMonAppInfo[] val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		final XIterator<SrvMonAppInfo> existing = _fldAppsInfo.getValueIterator(true);
		if (existing != null && existing.hasNext()) while(existing.hasNext()) { 
			final SrvMonAppInfo v = existing.next(); if (v != null) v.dispose(); }
		_fldAppsInfo.clearValue();
		if (val != null) for(int i = 0; i < val.length; i++) if (val[i] != null) { _fldAppsInfo.addValue(val[i]); }
		_isDirty = true;
	}
	// Rewinds the source and acquires each element only in the lend form, as in setPoolStatsFrom.
	private final void setAppsInfoFrom(XIterator<SrvMonAppInfo> val, boolean acquire) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		final XIterator<SrvMonAppInfo> existing = _fldAppsInfo.getValueIterator(true);
		if(existing != null && existing.hasNext()) while(existing.hasNext()) {
			final SrvMonAppInfo v = existing.next();
			if (v != null) v.dispose();
		}
		_fldAppsInfo.clearValue();
		if(val != null && val.toFirst().hasNext()) while(val.hasNext()) { 
			final SrvMonAppInfo v = val.next();
			if (v != null) { if(acquire) v.acquire();_fldAppsInfo.addValue(v); }
		}
		_isDirty = true;
	}
	@JsonIgnore
	public final void setAppsInfoFrom(XIterator<SrvMonAppInfo> val) { setAppsInfoFrom(val, false); }
	@JsonIgnore
	public final void lendAppsInfoFrom(XIterator<SrvMonAppInfo> val) { setAppsInfoFrom(val, true); }
	public final void lendAppsInfo(SrvMonAppInfo []val) {
		if(val != null) for(int i=0; i< val.length; i++) if(val[i] != null ) val[i].acquire();
		setAppsInfo(val);		
	}
	@JsonProperty("appsInfo") public final void addAppsInfo(SrvMonAppInfo val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) return;
		_fldAppsInfo.addValue(val);
		_isDirty = true;
	}
	@JsonProperty("appsInfo") public final void lendAppsInfo(SrvMonAppInfo val) {addAppsInfo(val);if(val != null) val.acquire();}
	// Null when never set, so the list stays out of JSON; compare getAppsInfoEmptyIfNull.
	@JsonProperty("appsInfo") @JsonInclude(Include.NON_EMPTY) public final SrvMonAppInfo[] getAppsInfo() {
		if(_fldAppsInfo.getValuesOrNullIfNotSet() != null) return _fldAppsInfo.getValuesAsArray();
		else return null;
	}
	public final SrvMonAppInfo[] getAppsInfoEmptyIfNull() {
		final SrvMonAppInfo[] val = getAppsInfo();
		return val != null ? val : _fldAppsInfo.getValuesAsArray();
	}
	public final XIterator<SrvMonAppInfo> getAppsInfoIterator() {return _fldAppsInfo.getValueIterator(false, _ivnrAppsInfo);}
	public final SrvMonAppInfo[] takeAppsInfo() {final SrvMonAppInfo[] val = getAppsInfo(); if(val != null) for(int i=0; i< val.length; i++) if(val[i] != null ) val[i].acquire(); return val;}
	public final void clearAppsInfo() {
		final XIterator<SrvMonAppInfo> iterator = _fldAppsInfo.getValueIterator(true);
		if (iterator != null && iterator.hasNext()) { 
			while(iterator.hasNext()) {
				final SrvMonAppInfo v = iterator.next();
				if (v != null) v.dispose();
			}
		}
		_fldAppsInfo.clearValue();_isDirty=true;
	}

	public final static int getAppsStatsFieldId(){return 25;}
	// Same replace-and-dispose rules as setPoolStats, applied to the application stats list.
	@JsonProperty("appsStats") public final void setAppsStats(SrvMonAppStats[] val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		final XIterator<SrvMonAppStats> existing = _fldAppsStats.getValueIterator(true);
		if (existing != null && existing.hasNext()) while(existing.hasNext()) { 
			final SrvMonAppStats v = existing.next(); if (v != null) v.dispose(); }
		_fldAppsStats.clearValue();
		if (val != null) for(int i = 0; i < val.length; i++) if (val[i] != null) { _fldAppsStats.addValue(val[i]); }
		_isDirty = true;
	}
	// Rewinds the source and acquires each element only in the lend form, as in setPoolStatsFrom.
	private final void setAppsStatsFrom(XIterator<SrvMonAppStats> val, boolean acquire) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		final XIterator<SrvMonAppStats> existing = _fldAppsStats.getValueIterator(true);
		if(existing != null && existing.hasNext()) while(existing.hasNext()) {
			final SrvMonAppStats v = existing.next();
			if (v != null) v.dispose();
		}
		_fldAppsStats.clearValue();
		if(val != null && val.toFirst().hasNext()) while(val.hasNext()) { 
			final SrvMonAppStats v = val.next();
			if (v != null) { if(acquire) v.acquire();_fldAppsStats.addValue(v); }
		}
		_isDirty = true;
	}
	@JsonIgnore
	public final void setAppsStatsFrom(XIterator<SrvMonAppStats> val) { setAppsStatsFrom(val, false); }
	@JsonIgnore
	public final void lendAppsStatsFrom(XIterator<SrvMonAppStats> val) { setAppsStatsFrom(val, true); }
	public final void lendAppsStats(SrvMonAppStats []val) {
		if(val != null) for(int i=0; i< val.length; i++) if(val[i] != null ) val[i].acquire();
		setAppsStats(val);		
	}
	@JsonProperty("appsStats") public final void addAppsStats(SrvMonAppStats val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) return;
		_fldAppsStats.addValue(val);
		_isDirty = true;
	}
	@JsonProperty("appsStats") public final void lendAppsStats(SrvMonAppStats val) {addAppsStats(val);if(val != null) val.acquire();}
	@JsonProperty("appsStats") @JsonInclude(Include.NON_EMPTY) public final SrvMonAppStats[] getAppsStats() {
		if(_fldAppsStats.getValuesOrNullIfNotSet() != null) return _fldAppsStats.getValuesAsArray();
		else return null;
	}
	public final SrvMonAppStats[] getAppsStatsEmptyIfNull() {
		final SrvMonAppStats[] val = getAppsStats();
		return val != null ? val : _fldAppsStats.getValuesAsArray();
	}
	public final XIterator<SrvMonAppStats> getAppsStatsIterator() {return _fldAppsStats.getValueIterator(false, _ivnrAppsStats);}
	public final SrvMonAppStats[] takeAppsStats() {final SrvMonAppStats[] val = getAppsStats(); if(val != null) for(int i=0; i< val.length; i++) if(val[i] != null ) val[i].acquire(); return val;}
	public final void clearAppsStats() {
		final XIterator<SrvMonAppStats> iterator = _fldAppsStats.getValueIterator(true);
		if (iterator != null && iterator.hasNext()) { 
			while(iterator.hasNext()) {
				final SrvMonAppStats v = iterator.next();
				if (v != null) v.dispose();
			}
		}
		_fldAppsStats.clearValue();_isDirty=true;
	}

	public final static int getAdminClientStatsFieldId(){return 26;}
	// Same replace-and-dispose rules as setPoolStats, applied to the admin client stats list.
	@JsonProperty("adminClientStats") public final void setAdminClientStats(SrvMonAdminClientStats[] val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		final XIterator<SrvMonAdminClientStats> existing = _fldAdminClientStats.getValueIterator(true);
		if (existing != null && existing.hasNext()) while(existing.hasNext()) { 
			final SrvMonAdminClientStats v = existing.next(); if (v != null) v.dispose(); }
		_fldAdminClientStats.clearValue();
		if (val != null) for(int i = 0; i < val.length; i++) if (val[i] != null) { _fldAdminClientStats.addValue(val[i]); }
		_isDirty = true;
	}
	// Rewinds the source and acquires each element only in the lend form, as in setPoolStatsFrom.
	private final void setAdminClientStatsFrom(XIterator<SrvMonAdminClientStats> val, boolean acquire) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		final XIterator<SrvMonAdminClientStats> existing = _fldAdminClientStats.getValueIterator(true);
		if(existing != null && existing.hasNext()) while(existing.hasNext()) {
			final SrvMonAdminClientStats v = existing.next();
			if (v != null) v.dispose();
		}
		_fldAdminClientStats.clearValue();
		if(val != null && val.toFirst().hasNext()) while(val.hasNext()) { 
			final SrvMonAdminClientStats v = val.next();
			if (v != null) { if(acquire) v.acquire();_fldAdminClientStats.addValue(v); }
		}
		_isDirty = true;
	}
	@JsonIgnore
	public final void setAdminClientStatsFrom(XIterator<SrvMonAdminClientStats> val) { setAdminClientStatsFrom(val, false); }
	@JsonIgnore
	public final void lendAdminClientStatsFrom(XIterator<SrvMonAdminClientStats> val) { setAdminClientStatsFrom(val, true); }
	public final void lendAdminClientStats(SrvMonAdminClientStats []val) {
		if(val != null) for(int i=0; i< val.length; i++) if(val[i] != null ) val[i].acquire();
		setAdminClientStats(val);		
	}
	@JsonProperty("adminClientStats") public final void addAdminClientStats(SrvMonAdminClientStats val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) return;
		_fldAdminClientStats.addValue(val);
		_isDirty = true;
	}
	@JsonProperty("adminClientStats") public final void lendAdminClientStats(SrvMonAdminClientStats val) {addAdminClientStats(val);if(val != null) val.acquire();}
	@JsonProperty("adminClientStats") @JsonInclude(Include.NON_EMPTY) public final SrvMonAdminClientStats[] getAdminClientStats() {
		if(_fldAdminClientStats.getValuesOrNullIfNotSet() != null) return _fldAdminClientStats.getValuesAsArray();
		else return null;
	}
	public final SrvMonAdminClientStats[] getAdminClientStatsEmptyIfNull() {
		final SrvMonAdminClientStats[] val = getAdminClientStats();
		return val != null ? val : _fldAdminClientStats.getValuesAsArray();
	}
	public final XIterator<SrvMonAdminClientStats> getAdminClientStatsIterator() {return _fldAdminClientStats.getValueIterator(false, _ivnrAdminClientStats);}
	public final SrvMonAdminClientStats[] takeAdminClientStats() {final SrvMonAdminClientStats[] val = getAdminClientStats(); if(val != null) for(int i=0; i< val.length; i++) if(val[i] != null ) val[i].acquire(); return val;}
	public final void clearAdminClientStats() {
		final XIterator<SrvMonAdminClientStats> iterator = _fldAdminClientStats.getValueIterator(true);
		if (iterator != null && iterator.hasNext()) { 
			while(iterator.hasNext()) {
				final SrvMonAdminClientStats v = iterator.next();
				if (v != null) v.dispose();
			}
		}
		_fldAdminClientStats.clearValue();_isDirty=true;
	}

	public final static int getSystemNameFieldId(){return 28;}
	// SystemName follows the ServerName string rules, including the immutable-only lend.
	@JsonProperty("systemName") public final void setSystemName(String val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) _fldSystemName.setValue(val); else _fldSystemName.clearValue();
		_isDirty = true;
	}
	@JsonProperty("systemName") @JsonInclude(Include.NON_NULL) public final String getSystemName() {return _fldSystemName.getValue();}
	@JsonIgnore public final void lendSystemName(com.prilavia.lang.XString val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null || !val.isInitialized() || val.isNull()) setSystemName((String)null);
		else if(val.isImmutable()) {
			_fldSystemName.setValue(val);
			_isDirty = true;
		}
		else throw new IllegalArgumentException("value is mutable");
	}
	@JsonIgnore public final void setSystemNameFrom(long val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		_fldSystemName.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore public final <T extends com.prilavia.lang.XString> T getSystemNameTo(com.prilavia.lang.XString.Factory<T> factory) {
		if(_fldSystemName.hasValue()) { final T to = factory.create(false); _fldSystemName.getValueTo(to); return to; }
		else return null;
	}
	@JsonIgnore
	public final void setSystemNameFrom(com.prilavia.lang.XString val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null || val.isNull()) _fldSystemName.clearValue();
		else _fldSystemName.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final void getSystemNameTo(com.prilavia.lang.XString val) {
		_fldSystemName.getValueTo(val);
	}
	@JsonIgnore	public final com.prilavia.lang.XString getSystemNameUnsafe() {return _fldSystemName.getRawValue();}
	@JsonIgnore public final void setSystemNameFrom(XbufStringField val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldSystemName.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore public final XbufStringField getSystemNameField() {return _fldSystemName;}
	public final boolean hasSystemName() {return _fldSystemName.hasValue();}
	public final void clearSystemName() {_fldSystemName.clearValue();_isDirty=true;}

	public final static int getSystemVersionFieldId(){return 29;}
	// SystemVersion follows the ServerName string rules, including the immutable-only lend.
	@JsonProperty("systemVersion") public final void setSystemVersion(String val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) _fldSystemVersion.setValue(val); else _fldSystemVersion.clearValue();
		_isDirty = true;
	}
	@JsonProperty("systemVersion") @JsonInclude(Include.NON_NULL) public final String getSystemVersion() {return _fldSystemVersion.getValue();}
	@JsonIgnore public final void lendSystemVersion(com.prilavia.lang.XString val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null || !val.isInitialized() || val.isNull()) setSystemVersion((String)null);
		else if(val.isImmutable()) {
			_fldSystemVersion.setValue(val);
			_isDirty = true;
		}
		else throw new IllegalArgumentException("value is mutable");
	}
	@JsonIgnore public final void setSystemVersionFrom(long val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		_fldSystemVersion.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore public final <T extends com.prilavia.lang.XString> T getSystemVersionTo(com.prilavia.lang.XString.Factory<T> factory) {
		if(_fldSystemVersion.hasValue()) { final T to = factory.create(false); _fldSystemVersion.getValueTo(to); return to; }
		else return null;
	}
	@JsonIgnore
	public final void setSystemVersionFrom(com.prilavia.lang.XString val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null || val.isNull()) _fldSystemVersion.clearValue();
		else _fldSystemVersion.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final void getSystemVersionTo(com.prilavia.lang.XString val) {
		_fldSystemVersion.getValueTo(val);
	}
	@JsonIgnore	public final com.prilavia.lang.XString getSystemVersionUnsafe() {return _fldSystemVersion.getRawValue();}
	@JsonIgnore public final void setSystemVersionFrom(XbufStringField val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldSystemVersion.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore public final XbufStringField getSystemVersionField() {return _fldSystemVersion;}
	public final boolean hasSystemVersion() {return _fldSystemVersion.hasValue();}
	public final void clearSystemVersion() {_fldSystemVersion.clearValue();_isDirty=true;}

	public final static int getHeartbeatLoggerStatsFieldId(){return 30;}
	// Same ownership rules as setXvmHeader: the reference is taken over, a different held value is
	// disposed, and null clears.
	@JsonProperty("heartbeatLoggerStats") public final void setHeartbeatLoggerStats(SrvMonAppMessageLoggerStats val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
		final SrvMonAppMessageLoggerStats existing = getHeartbeatLoggerStats();
		if(existing != null && val != existing) existing.dispose();
		if(val != null) _fldHeartbeatLoggerStats.setValue(val); else _fldHeartbeatLoggerStats.clearValue();
		_isDirty = true;
	}
	// Acquires first, so the caller keeps its reference to the logger stats.
	public final void lendHeartbeatLoggerStats(SrvMonAppMessageLoggerStats val) {
		if(val != null) val.acquire();
		setHeartbeatLoggerStats(val);		
	}
	@JsonProperty("heartbeatLoggerStats") @JsonInclude(Include.NON_NULL) public final SrvMonAppMessageLoggerStats getHeartbeatLoggerStats() {return _fldHeartbeatLoggerStats.getValue();}
	// Copies into the caller's object, or clears that object when no logger stats are set.
	@JsonIgnore public final void getHeartbeatLoggerStatsTo(SrvMonAppMessageLoggerStats to) {if(hasHeartbeatLoggerStats()) getHeartbeatLoggerStats().copyInto(to);else to.clearContent();}
	public final SrvMonAppMessageLoggerStats takeHeartbeatLoggerStats() {final SrvMonAppMessageLoggerStats val = getHeartbeatLoggerStats(); if(val != null) val.acquire(); return val;}
	public final boolean hasHeartbeatLoggerStats() {return _fldHeartbeatLoggerStats.hasValue();}
	public final void clearHeartbeatLoggerStats() {final SrvMonAppMessageLoggerStats existing = getHeartbeatLoggerStats();if(existing != null) existing.dispose();_fldHeartbeatLoggerStats.clearValue();_isDirty=true;}
	// True after any setter, add or clear since the last sync, deserialize or final dispose.
	public final boolean isDirty() {return _isDirty;}
	
	// Array position is the schema index. fieldMapByName and fieldMapById point to it, sync walks
	// it, and the bitmask bits follow it, so moving an entry means changing all of those together.
	// Called once per instance through the _schema initializer.
	public final static com.prilavia.xbuf.XbufSchema createSchema() {
		final XbufField fields[] = new XbufField[17];
		fields[0] = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = XbufVariableLongField.create((short)16, "CollectionStartWallTime");
		fields[2] = XbufVariableLongField.create((short)17, "CollectionStartTime");
		fields[3] = XbufVariableLongField.create((short)18, "CollectionEndTime");
		fields[4] = XbufVariableDateField.create((short)27, "LoadedTime");
		fields[5] = SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");
		fields[6] = XbufStringField.create((short)19, "ServerName");
		fields[7] = XbufStringField.create((short)20, "ServerHostName");
		fields[8] = XbufStringField.create((short)21, "ServerPid");
		fields[9] = SrvMonSysStats.Field.create((short)22, "SysStats");
		fields[10] = SrvMonPoolStats.ListField.create((short)23, "PoolStats");
		fields[11] = SrvMonAppInfo.ListField.create((short)24, "AppsInfo");
		fields[12] = SrvMonAppStats.ListField.create((short)25, "AppsStats");
		fields[13] = SrvMonAdminClientStats.ListField.create((short)26, "AdminClientStats");
		fields[14] = XbufStringField.create((short)28, "SystemName");
		fields[15] = XbufStringField.create((short)29, "SystemVersion");
		fields[16] = SrvMonAppMessageLoggerStats.Field.create((short)30, "HeartbeatLoggerStats");
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	// Syncs first so the body buffer reflects the setters, then copies the whole body into an
	// array of exactly its length; later changes to the message do not reach the array.
	public final byte[] serializeToByteArray() {
		this.sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		final byte[] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	public final ByteBuffer serializeToByteBuffer() {
		this.sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // Allocated at exactly the body length, and that many bytes are copied in.
        final ByteBuffer buffer =  ByteBuffer.allocate(bodyBuffer.getLength());
		bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
	}

	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		this.sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		// useNative chooses the kind of IOBuffer created. The caller owns the result, as copyInto
		// shows by releasing and disposing it.
		final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
		bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
	}

	// Returns the message's own packet after acquire, so the caller must dispose that reference
	// separately from the message's own.
	public final PktPacket serializeToPacket() {
		this.sync();
		_packet.acquire();
		return _packet;
	}

	// Disposes nested values and list elements, resets the container, then decodes the array into
	// the packet body. Any exception is wrapped in RuntimeException; on success the message is
	// marked clean.
	public final SrvMonHeartbeatMessage deserializeFromByteArray(byte[] array)  {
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

	public final SrvMonHeartbeatMessage deserializeFromByteBuffer(ByteBuffer buffer)  {
		// mark, with the reset in finally, leaves the caller's buffer position where it was, even
		// on failure; the bytes decoded are those remaining from that position.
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

	// Copies the other packet's body bytes into this message's own packet. The passed packet is
	// disposed in finally, so the caller gives up that reference whether or not decoding succeeds.
	public final SrvMonHeartbeatMessage deserializeFromPacket(PktPacket packet)  {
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

	// With hint bit 1 the container does all the encoding. Otherwise, past the unchanged-buffer
	// shortcut, syncPrepare gives the start position, and each field at or beyond
	// _lateSyncBoundary that has a value is written in index order, with pos advancing by the
	// bytes written. With boundary 0 and only XRogType and ServerName set, XRogType is written
	// first and ServerName directly after it.
	public final void sync() {
		if(((_optimizationHints & 1) == 1))  {
			_container.sync();
			return;
		}		
		
		// Nothing has changed since the last encode or decode and no nested or list values are
		// present, so the buffer is already current.
		if(!_isDirty && !hasXvmHeader() && !hasSysStats() && !hasHeartbeatLoggerStats() && _fldPoolStats.getValuesOrNullIfNotSet() == null && _fldAppsInfo.getValuesOrNullIfNotSet() == null && _fldAppsStats.getValuesOrNullIfNotSet() == null && _fldAdminClientStats.getValuesOrNullIfNotSet() == null) return;
		
		final PktBuffer buffer = _container.getBackingBuffer();
		int pos = _container.syncPrepare();
		try {
			// A boundary of Integer.MAX_VALUE writes nothing here, yet the finally block still
			// runs syncDone and clears the dirty flag.
			if(_lateSyncBoundary ==  Integer.MAX_VALUE) return;
			final boolean hasValues[] = _container.getHasValues();
			// hasValues is the container's per-index presence array; the index compared against
			// the boundary is the field's fixed schema position.
			if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
			if(1 >= _lateSyncBoundary && hasValues[_fldCollectionStartWallTime.index]) pos += _fldCollectionStartWallTime.sync(buffer, pos);
			if(2 >= _lateSyncBoundary && hasValues[_fldCollectionStartTime.index]) pos += _fldCollectionStartTime.sync(buffer, pos);
			if(3 >= _lateSyncBoundary && hasValues[_fldCollectionEndTime.index]) pos += _fldCollectionEndTime.sync(buffer, pos);
			if(4 >= _lateSyncBoundary && hasValues[_fldLoadedTime.index]) pos += _fldLoadedTime.sync(buffer, pos);
			if(5 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index]) pos += _fldXvmHeader.sync(buffer, pos);
			if(6 >= _lateSyncBoundary && hasValues[_fldServerName.index]) pos += _fldServerName.sync(buffer, pos);
			if(7 >= _lateSyncBoundary && hasValues[_fldServerHostName.index]) pos += _fldServerHostName.sync(buffer, pos);
			if(8 >= _lateSyncBoundary && hasValues[_fldServerPid.index]) pos += _fldServerPid.sync(buffer, pos);
			if(9 >= _lateSyncBoundary && hasValues[_fldSysStats.index]) pos += _fldSysStats.sync(buffer, pos);
			if(10 >= _lateSyncBoundary && hasValues[_fldPoolStats.index]) pos += _fldPoolStats.sync(buffer, pos);
			if(11 >= _lateSyncBoundary && hasValues[_fldAppsInfo.index]) pos += _fldAppsInfo.sync(buffer, pos);
			if(12 >= _lateSyncBoundary && hasValues[_fldAppsStats.index]) pos += _fldAppsStats.sync(buffer, pos);
			if(13 >= _lateSyncBoundary && hasValues[_fldAdminClientStats.index]) pos += _fldAdminClientStats.sync(buffer, pos);
			if(14 >= _lateSyncBoundary && hasValues[_fldSystemName.index]) pos += _fldSystemName.sync(buffer, pos);
			if(15 >= _lateSyncBoundary && hasValues[_fldSystemVersion.index]) pos += _fldSystemVersion.sync(buffer, pos);
			if(16 >= _lateSyncBoundary && hasValues[_fldHeartbeatLoggerStats.index]) pos += _fldHeartbeatLoggerStats.sync(buffer, pos);
		}
		finally {
			// Runs even if a field's sync throws, so the container always leaves its prepared
			// state and the message is treated as clean.
			_container.syncDone();
			_isDirty = false;
		}
	}

	// True only when a packet is bound and it came from a pool.
	protected final boolean isPooled() {return _packet != null && _packet.getPool() != null;}
	 
	public final SrvMonHeartbeatMessage copy() {
		// The copy is a new message from the factory, filled by copyInto.
		final SrvMonHeartbeatMessage copy = create();
		copyInto(copy);
		return copy;
	}
	 
	// Copies by encoding. This message is synced into a native IOBuffer, the target decodes those
	// bytes, and the IOBuffer is released and disposed; the base's copyCopyableFieldsToCopy then
	// runs on the target. A read-only target throws before anything is encoded.
	public final void copyInto(SrvMonHeartbeatMessage copy) {
	    if(copy.readOnly) throw new IllegalStateException("copy target is read only");
		final IOBuffer buffer = serializeToIOBuffer(true);
		copy.deserializeFromByteBuffer(buffer.takeBuffer());
		buffer.releaseBuffer().dispose();
		copyCopyableFieldsToCopy(copy);
	}

	// Fields are read in schema order; fields outside the interest set are skipped.
	public final int desync(final PktBuffer buffer, int pos, boolean frameOnly) {
		// Hint bits 1 and 2 both turn this decoding off and report 0 bytes consumed.
		if((_optimizationHints & 1) == 1) return 0;
		if((_optimizationHints & 2) == 2) return 0;
		final int limit = buffer.getLength();
		int len = 0;
		// The result is the number of bytes consumed from pos; an empty remainder returns 0 before
		// any id is read.
		if(pos + len >= limit) return len;
		// Each block handles one expected id and then reads the next. An id that does not match a
		// later check in the chain stops decoding there. For ids 1, 19, 28 all three are read; for
		// ids 19 then 16, only 19 is read, and the length up to 16 is returned.
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		if(id ==  1) {
			// With an interest mask present and this field's bit clear, the bytes are stepped over
			// with XbufField.skip instead of decoded; with no mask every field is decoded.
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 1) == 0) ?  XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 16) {
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 2) == 0) ?  XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCollectionStartWallTime.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 17) {
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 4) == 0) ?  XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCollectionStartTime.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 18) {
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 8) == 0) ?  XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCollectionEndTime.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 27) {
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 16) == 0) ?  XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLoadedTime.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 6019) {
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 32) == 0) ?  XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXvmHeader.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 19) {
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 64) == 0) ?  XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldServerName.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 20) {
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 128) == 0) ?  XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldServerHostName.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 21) {
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 256) == 0) ?  XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldServerPid.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 22) {
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 512) == 0) ?  XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldSysStats.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 23) {
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 1024) == 0) ?  XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldPoolStats.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 24) {
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 2048) == 0) ?  XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldAppsInfo.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 25) {
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 4096) == 0) ?  XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldAppsStats.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 26) {
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 8192) == 0) ?  XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldAdminClientStats.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 28) {
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 16384) == 0) ?  XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldSystemName.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 29) {
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 32768) == 0) ?  XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldSystemVersion.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 30) {
			len += (_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 65536) == 0) ?  XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldHeartbeatLoggerStats.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		return len;
	}


	// Reports false to callers that ask whether an extra sync step is required.
	public boolean needsSync() {return false;}

	// Answers true for any name in reflectableFields; otherwise the dotted path is checked against
	// the message object through UtlReflection.
	public final boolean fieldExists(Object message, String name) {
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
	}
	
	// Names in reflectableFields answer true directly. Other names are resolved by return type
	// through UtlReflection: arrays and unresolved names give false, and enums, primitives, Date,
	// Currency, String and XString types give true. Anything else, such as a nested stats object,
	// gives false.
	public final boolean isFieldReflectable(Object message, String name) {
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		if(reflectableFields.containsKey(name)) return true;
		
		final Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if(c == null || c.isArray()) return false;
		if(c.isEnum() || c.isPrimitive()) return true;
		if(c == java.util.Date.class || c == java.util.Currency.class || c == String.class || com.prilavia.lang.XString.class.isAssignableFrom(c)) return true;
		return false;
	}

	public final String getFieldValueAsString(Object message, String name) {
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		// A dotted name is split into path components, so "a.b" becomes two components and takes
		// the reflection path.
		return getFieldValueAsString(message, name.split("\\."));
	}
	
	// A path of two or more components is resolved with UtlReflection.getProperty starting on this
	// message. A single component uses the accessor table; an unknown name or an unset value gives
	// null.
	public final String getFieldValueAsString(Object message, String []pathComponents) {
		if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if(pathComponents.length != 1) {
			final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents); 
			return object == null ? null : String.valueOf(object);
		}
		
		final RogField<SrvMonHeartbeatMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		if(accessor != null) {
			final Object val = accessor.getValue(this); 				
			if(val != null) return val.toString();
		}
		return null;
	}
	
	public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name) {
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(message, name.split("\\."));
	}
	
	// Same lookup as getFieldValueAsString, with the result wrapped through XString.create.
	public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String []pathComponents) {
		if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if(pathComponents.length != 1) {
			final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents); 
			return object == null ? null : com.prilavia.lang.XString.create(object.toString());
		}

		final RogField<SrvMonHeartbeatMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		if(accessor != null) {
			final Object val = accessor.getValue(this); 				
			if(val != null) return com.prilavia.lang.XString.create(val.toString());
		}
		return null;
	}
	
	public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target) {
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(message, name.split("\\."), target);
	}
	
	// Returns false when a path resolves to null, when a single name is unknown, or when its
	// accessor finds the field unset, so unset fields append nothing.
	public final boolean appendFieldValueTo(Object node, String []pathComponents, com.prilavia.lang.XString target) {
		if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if(pathComponents.length != 1) {
			final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents); 
			if(object == null) return false;
			target.append(object.toString());
			return true;
		}
		
		final RogField<SrvMonHeartbeatMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		if(accessor != null) return accessor.appendValueTo(this, target);
		else return false;
	}

	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Xbuf;
	}

	// Callers get an acquired packet, as from serializeToPacket, and must dispose it.
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	public final SrvMonHeartbeatMessage deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	public final IStoreObject setFieldValue(int id, Object val) {
		return this;
	}

	// Uses a new ObjectMapper per call that sees only annotated members, since every
	// auto-detection is off; indentation follows the nv.indent.json runtime value. With metadata
	// the output is wrapped, so null names without indentation give {"metadata":M, "data": P},
	// where M is metadataToJsonString() and P is the message JSON.
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		final ObjectMapper mapper = new ObjectMapper();
		final boolean indent = XRuntime.getValue("nv.indent.json", false);
		mapper.configure(MapperFeature.USE_ANNOTATIONS , true).
			configure(MapperFeature.AUTO_DETECT_GETTERS, false).
			configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).
			configure(MapperFeature.AUTO_DETECT_FIELDS, false).
			configure(MapperFeature.AUTO_DETECT_SETTERS, false).
			configure(MapperFeature.AUTO_DETECT_CREATORS, false).
			configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).
			configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).
			configure(SerializationFeature.INDENT_OUTPUT, indent);
		// Dates are written as year, month and day, a dash, then the time with milliseconds,
		// always in GMT whatever the host time zone.
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			if(includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString());
				sb.append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));				
			}
			mapper.writeValue(baos, this);
			// Closes the wrapper object opened with the metadata prefix.
			if(includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			return new String(baos.toByteArray(), "utf-8");
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	// Message JSON alone, with no metadata wrapper.
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}	

	// Passes all 17 fields to the visitor in JSON property order, including unset ones, which
	// arrive as whatever their getters return, such as null for a list that was never set.
	protected final void visitFields(RogGraphVisitor visitor) {
		visitField(visitor, "xRogType", getXRogType());
		visitField(visitor, "collectionStartWallTime", getCollectionStartWallTime());
		visitField(visitor, "collectionStartTime", getCollectionStartTime());
		visitField(visitor, "collectionEndTime", getCollectionEndTime());
		visitField(visitor, "loadedTime", getLoadedTime());
		visitField(visitor, "xvmHeader", getXvmHeader());
		visitField(visitor, "serverName", getServerName());
		visitField(visitor, "serverHostName", getServerHostName());
		visitField(visitor, "serverPid", getServerPid());
		visitField(visitor, "sysStats", getSysStats());
		visitField(visitor, "poolStats", getPoolStats());
		visitField(visitor, "appsInfo", getAppsInfo());
		visitField(visitor, "appsStats", getAppsStats());
		visitField(visitor, "adminClientStats", getAdminClientStats());
		visitField(visitor, "systemName", getSystemName());
		visitField(visitor, "systemVersion", getSystemVersion());
		visitField(visitor, "heartbeatLoggerStats", getHeartbeatLoggerStats());
	}
	@Override
	public final String toString() {
		// Scalars, strings and nested values appear only when set, but the four lists are always
		// printed, as null when never set, since Arrays.toString(null) gives "null". The counter c
		// puts a comma before every entry except the first. With only ServerName set, the body
		// reads {ServerName=x,PoolStats=null,AppsInfo=null,AppsStats=null,AdminClientStats=null}.
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString()).append(" {");
		int c = 0;
		if(hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
		if(hasCollectionStartWallTime()) builder.append(0 == c++ ? "" : ",").append("CollectionStartWallTime=").append(getCollectionStartWallTime());
		if(hasCollectionStartTime()) builder.append(0 == c++ ? "" : ",").append("CollectionStartTime=").append(getCollectionStartTime());
		if(hasCollectionEndTime()) builder.append(0 == c++ ? "" : ",").append("CollectionEndTime=").append(getCollectionEndTime());
		if(hasLoadedTime()) builder.append(0 == c++ ? "" : ",").append("LoadedTime=").append(getLoadedTime() == null ? "null" : dateFormat.format(getLoadedTime()));
		if(hasXvmHeader()) builder.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
		if(hasServerName()) builder.append(0 == c++ ? "" : ",").append("ServerName=").append(getServerName());
		if(hasServerHostName()) builder.append(0 == c++ ? "" : ",").append("ServerHostName=").append(getServerHostName());
		if(hasServerPid()) builder.append(0 == c++ ? "" : ",").append("ServerPid=").append(getServerPid());
		if(hasSysStats()) builder.append(0 == c++ ? "" : ",").append("SysStats=").append(getSysStats());
		builder.append(0 == c++ ? "" : ",").append("PoolStats=").append(java.util.Arrays.toString(getPoolStats()));
		builder.append(0 == c++ ? "" : ",").append("AppsInfo=").append(java.util.Arrays.toString(getAppsInfo()));
		builder.append(0 == c++ ? "" : ",").append("AppsStats=").append(java.util.Arrays.toString(getAppsStats()));
		builder.append(0 == c++ ? "" : ",").append("AdminClientStats=").append(java.util.Arrays.toString(getAdminClientStats()));
		if(hasSystemName()) builder.append(0 == c++ ? "" : ",").append("SystemName=").append(getSystemName());
		if(hasSystemVersion()) builder.append(0 == c++ ? "" : ",").append("SystemVersion=").append(getSystemVersion());
		if(hasHeartbeatLoggerStats()) builder.append(0 == c++ ? "" : ",").append("HeartbeatLoggerStats=").append(getHeartbeatLoggerStats());
		builder.append("}");
		return builder.toString();
	}
}
