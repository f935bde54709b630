/*
 * Holds one message with three fields: a short type code, a long timestamp and a role string. The
 * values live in an Xbuf field container inside a packet, not in plain Java fields. Setters write
 * through to schema field objects and mark the message dirty; sync() encodes the set fields into
 * the backing buffer before any serialize method copies bytes out, and desync() is the callback
 * the container calls to decode fields in id order. Static reflectors and id/name maps let generic
 * code read fields by name, and JSON goes through Jackson via the annotated accessors. Desync
 * policy, field interest and optimization hints are static and shared by all instances; interest
 * and hints must be set before the first instance is constructed.
 */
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

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", buildInfo = "nvx-talon 3.5.0 (raven)", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM")
@JsonPropertyOrder({
	"xRogType","timestamp","role"
})
@AdmFactoryInfo(factoryClass=SrvMonLifecycleFactory.class,vfid=34,ofid=34,typeId=16)
public final class SrvMonAppStoreBindingRoleChangedMessage extends RogNode implements ISrvMonAppStoreBindingRoleChangedMessage,ILnkMessage,MessageReflector,IXbufDesyncer,IRogJsonizable{

	// One shared zero-length array, so callers needing an empty result need not allocate one.
	@SuppressWarnings("all")
	public static final SrvMonAppStoreBindingRoleChangedMessage[] EMPTY_ARRAY = new SrvMonAppStoreBindingRoleChangedMessage[0];
	// Packet body type whose container carries this message's fields; both create methods pass
	// shouldPool as true, and the no-argument form passes null properties.
	public static final class PacketBody extends PktBodyXbufContainer {
		private PacketBody(final Properties props, boolean shouldPool){
			// The same constant is passed to PktFactory.createPacket by the default constructor.
			super(1118190,props,shouldPool);
		}
		public static final PktBody create(final Properties props){
			return new PacketBody(props,true);
		}
		public static final PktBody create(){
			return create(null);
		}
	}

	//-------------------------------------------------------------------------
	// Members
	//-------------------------------------------------------------------------

	private PktPacket _packet;
	// Container of the packet currently held; replaced whenever setContentContainer switches
	// packets, and the field objects below read and write through the schema attached to it.
	private XbufFieldContainer _container;
	// Read from the container only when setContentContainer attaches the schema, otherwise left as
	// is (0 on a new instance). In sync a field at schema index i is written only when i >= this
	// value; Integer.MAX_VALUE makes sync write nothing.
	private int _lateSyncBoundary;
	// The three field objects are looked up from _schema by wire id in the constructor and hold
	// the actual values.
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableLongField _fldTimestamp;
	private final XbufStringField _fldRole;
	// Each instance builds its own schema, and so its own field objects; this initializer runs
	// after super() and before the constructor body, which reads it.
	private final XbufSchema _schema = createSchema();
	// Read once at class load from the runtime setting, defaulting to true.
	final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

	// ----- Static Reflectors for fields ----
	private static final RogField<SrvMonAppStoreBindingRoleChangedMessage, Short> _accXRogType = new RogField<SrvMonAppStoreBindingRoleChangedMessage, Short>(0, "xRogType", SrvMonAppStoreBindingRoleChangedMessage.class, "xRogType", Short.class, null){
		private static final long serialVersionUID = 1L;
		@Override 
		public final void setValue(SrvMonAppStoreBindingRoleChangedMessage node, Short value){
			if(value == null) {
				node.clearXRogType();
			} else {
				node.setXRogType(value);
			}
		}
		@Override
		public final Short getValue(SrvMonAppStoreBindingRoleChangedMessage node){
			return node.getXRogType();
		}
		@Override
		public final boolean appendValueTo(SrvMonAppStoreBindingRoleChangedMessage node, XString target){
			if(!node.hasXRogType()) {
				return false;
			}
			target.append(node.getXRogType());
			return true;
		}
		@Override
		public final boolean isFieldSet(SrvMonAppStoreBindingRoleChangedMessage node){
			return node.hasXRogType();
		}
	};

	private static final RogField<SrvMonAppStoreBindingRoleChangedMessage, Long> _accTimestamp = new RogField<SrvMonAppStoreBindingRoleChangedMessage, Long>(0, "timestamp", SrvMonAppStoreBindingRoleChangedMessage.class, "timestamp", Long.class, null){
		private static final long serialVersionUID = 1L;
		@Override 
		public final void setValue(SrvMonAppStoreBindingRoleChangedMessage node, Long value){
			if(value == null) {
				node.clearTimestamp();
			} else {
				node.setTimestamp(value);
			}
		}
		@Override
		public final Long getValue(SrvMonAppStoreBindingRoleChangedMessage node){
			return node.getTimestamp();
		}
		@Override
		public final boolean appendValueTo(SrvMonAppStoreBindingRoleChangedMessage node, XString target){
			if(!node.hasTimestamp()) {
				return false;
			}
			target.append(node.getTimestamp());
			return true;
		}
		@Override
		public final boolean isFieldSet(SrvMonAppStoreBindingRoleChangedMessage node){
			return node.hasTimestamp();
		}
	};

	// Same pattern as the other reflectors, except that appending uses the role's raw XString and
	// returns false if that value is null or uninitialized even when hasRole is true.
	private static final RogField<SrvMonAppStoreBindingRoleChangedMessage, String> _accRole = new RogField<SrvMonAppStoreBindingRoleChangedMessage, String>(0, "role", SrvMonAppStoreBindingRoleChangedMessage.class, "role", String.class, null){
		private static final long serialVersionUID = 1L;
		@Override 
		public final void setValue(SrvMonAppStoreBindingRoleChangedMessage node, String value){
			if(value == null) {
				node.clearRole();
			} else {
				node.setRole(value);
			}
		}
		@Override
		public final String getValue(SrvMonAppStoreBindingRoleChangedMessage node){
			return node.getRole();
		}
		@Override
		public final boolean appendValueTo(SrvMonAppStoreBindingRoleChangedMessage node, XString target){
			if(!node.hasRole()) return false;
			XString value = node._fldRole.getRawValue();
			if(value != null && value.isInitialized()) {
				target.append(value);
				return true;
			}
			return false;
		}
		@Override
		public final boolean isFieldSet(SrvMonAppStoreBindingRoleChangedMessage node){
			return node.hasRole();
		}
	};

	// Each reflector is registered under both a capitalized and a lower-camel name, so "Role" and
	// "role" resolve to the same accessor.
	private final static HashMap<String, RogField<SrvMonAppStoreBindingRoleChangedMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppStoreBindingRoleChangedMessage, ?>>(3);
	static {
		reflectableFields.put("XRogType", _accXRogType);
		reflectableFields.put("xRogType", _accXRogType);
		reflectableFields.put("Timestamp", _accTimestamp);
		reflectableFields.put("timestamp", _accTimestamp);
		reflectableFields.put("Role", _accRole);
		reflectableFields.put("role", _accRole);
	}
	// One long of presence bits: 1 for xRogType, 2 for timestamp, 4 for role. It is written to
	// JSON as _xFieldBitmask_, refreshed by syncFieldBitmask before writing and applied by
	// desyncFieldBitmask after reading.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	// Null means every field is decoded; set only through setFieldInterest, with the same bit
	// layout as _fieldBitmask.
	private static long[] _fieldInterestBitmask;
	// Set by every constructor; once true, setFieldInterest and optimizeFor throw
	// IllegalStateException.
	private static volatile boolean _objectInstantiated;
	// Set by every setter and clear method; sync skips encoding while it is false, and the
	// deserialize methods and dispose reset it.
	private boolean _isDirty;
	// Hint bits for optimizeFor: with bit 1 set, sync hands off to the container and desync
	// decodes nothing; with bit 2 set, desync decodes nothing.
	public final static int SPARSE_CONTENT = 1;
	public final static int SPARSE_INTEREST = 2;
	private static int _optimizationHints;
	// Defaults to Copy and is applied to a container only when setContentContainer attaches the
	// schema to it.
	private static XbufDesyncPolicy _desyncPolicy;
	// Wire id to schema index and field name to schema index; both are filled in the static block
	// below before any instance can call createSchema.
	private final static OpenIntObjectHashMap fieldMapById;
	private final static Map<String, Integer> fieldMapByName;
	// Per-instance scratch object handed to every fieldId and skip call in desync.
	private final XbufField.VarintDesyncLength varintDesyncLength;

	static {
		_desyncPolicy = XbufDesyncPolicy.Copy;
		fieldMapById = new OpenIntObjectHashMap(3, 0.0, 0.5);
		fieldMapByName = new HashMap<String, Integer>(3);
		// Indexes 0, 1 and 2 are the positions of the fields in createSchema's array, which are
		// also the indexes into the container's hasValues in sync.
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(16, 1);
		fieldMapByName.put("Timestamp", 1);
		fieldMapById.put(21, 2);
		fieldMapByName.put("Role", 2);
	}

	//-------------------------------------------------------------------------
	// Constructors
	//-------------------------------------------------------------------------

	SrvMonAppStoreBindingRoleChangedMessage(){
		// Builds over a new factory packet with a null UUID.
		this(null, PktFactory.getInstance().createPacket(1118190));
		// Drops the creation reference; the message keeps the one taken in setContentContainer.
		_packet.dispose();
	}

	SrvMonAppStoreBindingRoleChangedMessage(UUID uuid, PktPacket packet) {

		// The three shorts equal the vfid, ofid and typeId values in the factory annotation on
		// this class.
		super((short) 34, (short) 34, (short) 16,uuid,false);
		// The field lookups must come before setContentContainer, which can call setXRogType and
		// so write through _fldXRogType.
		_fldXRogType = (XbufVariableShortField) _schema.field((short) 1);
		_fldTimestamp = (XbufVariableLongField) _schema.field((short) 16);
		_fldRole = (XbufStringField) _schema.field((short) 21);
		_fieldBitmask = new long[1];

		// From here on the static interest mask and hints are locked for the class.
		_objectInstantiated = true;
		this.varintDesyncLength = new XbufField.VarintDesyncLength();
		setContentContainer(packet);
		setMessageReflector(this);
	}

	//-------------------------------------------------------------------------
	// Public Statics
	//-------------------------------------------------------------------------

	public final static SrvMonAppStoreBindingRoleChangedMessage create(){
		return SrvMonLifecycleFactory.createSrvMonAppStoreBindingRoleChangedMessage();
	}

	public final static SrvMonAppStoreBindingRoleChangedMessage create(UUID uuid){
		return SrvMonLifecycleFactory.createSrvMonAppStoreBindingRoleChangedMessage(uuid);
	}

	public final static SrvMonAppStoreBindingRoleChangedMessage createFromXbufContainerPacket(PktPacket packet){
		return SrvMonLifecycleFactory.createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(packet);
	}

	public final static SrvMonAppStoreBindingRoleChangedMessage createFromSerializedXbufContainerPacket(ByteBuffer buffer){
		return SrvMonLifecycleFactory.createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainerPacket(buffer);
	}

	public final static SrvMonAppStoreBindingRoleChangedMessage createFromSerializedXbufContainerPacket(byte[] array){
		return SrvMonLifecycleFactory.createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainerPacket(array);
	}

	public final static SrvMonAppStoreBindingRoleChangedMessage createFromSerializedXbufContainer(ByteBuffer buffer){
		return SrvMonLifecycleFactory.createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(buffer);
	}

	public final static SrvMonAppStoreBindingRoleChangedMessage createFromSerializedXbufContainer(byte[] array){
		return SrvMonLifecycleFactory.createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(array);
	}

	public final static SrvMonAppStoreBindingRoleChangedMessage createFromRawJson(String source){
		return SrvMonLifecycleFactory.createSrvMonAppStoreBindingRoleChangedMessageFromRawJson(source);
	}

	public final static SrvMonAppStoreBindingRoleChangedMessage createFromJson(String source){
		return SrvMonLifecycleFactory.createSrvMonAppStoreBindingRoleChangedMessageFromJson(source);
	}

	// Both createFrom forms read the serialized container format, not the packet format.
	public final static SrvMonAppStoreBindingRoleChangedMessage createFrom(ByteBuffer buffer){
		return createFromSerializedXbufContainer(buffer);
	}

	public final static SrvMonAppStoreBindingRoleChangedMessage createFrom(byte[] array){
		return createFromSerializedXbufContainer(array);
	}

	// Affects only containers that receive their schema after the change; containers already set
	// up keep their policy.
	public final static void setDesyncPolicy(final XbufDesyncPolicy policy){
		_desyncPolicy = policy;
	}

	public final static XbufDesyncPolicy getDesyncPolicy(){
		return _desyncPolicy;
	}

	// Replaces any previous mask. Bit 1 is always set, so the type code is always decoded, while
	// ids 16 and 21 map to bits 2 and 4. For example, [21] gives mask 5, so desync skips the
	// timestamp. A null list throws NullPointerException at the first contains call.
	public final static void setFieldInterest(final List<Integer> interestedFields){
		if(_objectInstantiated){
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		_fieldInterestBitmask = new long[1];
				_fieldInterestBitmask[0] |= 1;
		if(interestedFields.contains(16)) {
						_fieldInterestBitmask[0] |= 2;
		}
		if(interestedFields.contains(21)) {
						_fieldInterestBitmask[0] |= 4;
		}
	}

	// Tags the packet with this message under tag 3. Only a container without a schema is
	// configured, with this as its desyncer, the current policy and the schema with the interest
	// mask, before the late-sync boundary is read.
	private final void setContentContainer(PktPacket packet){
		packet.setTag(3,this);
		_container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
		if(_container.getSchema() == null){
			_container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}
		// Stamps the type code only when the container was not filled by desync, so a decoded
		// message keeps the type code it arrived with.
		if(!_container.getWasDesyncd()) {
			setXRogType(getType());
		}

		setMessage(ENCODING_TYPE_XBUF, packet);

		// The old packet's tag is cleared before dispose drops this message's reference to it. The
		// acquire below gives the message its own reference to the new packet, which lets the
		// default constructor release its creation reference.
		if(_packet != null){
			_packet.setTag(3,null);
			_packet.dispose();
		}
		_packet = packet;
		_packet.acquire();
	}

	private final void clearFieldReferences(){

	}

	// Each clear marks the message dirty, even if the field was already unset.
	public final void clearContent(){
		clearXRogType();
		clearTimestamp();
		clearRole();
	}

	// Rebuilds the mask from the current has-flags; for example, with only timestamp and role set,
	// the mask becomes 6.
	public final void syncFieldBitmask(){
		if(hasXRogType()) {
			_fieldBitmask[0] |= 1;
		} else {
			_fieldBitmask[0] &= ~1;
		}
		if(hasTimestamp()) {
			_fieldBitmask[0] |= 2;
		} else {
			_fieldBitmask[0] &= ~2;
		}
		if(hasRole()) {
			_fieldBitmask[0] |= 4;
		} else {
			_fieldBitmask[0] &= ~4;
		}
	}

	// Only clears fields whose bit is 0 and never sets any; with mask 2, xRogType and role are
	// cleared and timestamp is kept.
	public final void desyncFieldBitmask(){
		if((_fieldBitmask[0] & 1) == 0) {
			clearXRogType();
		}
		if((_fieldBitmask[0] & 2) == 0) {
			clearTimestamp();
		}
		if((_fieldBitmask[0] & 4) == 0) {
			clearRole();
		}
	}

	public final PktBuffer getBackingBuffer(){
		return _container.getBackingBuffer();
	}

	// Replaces the hints rather than adding to them; combine SPARSE_CONTENT and SPARSE_INTEREST
	// with OR to set both.
	public final static void optimizeFor(final int hints){
		if(_objectInstantiated){
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = hints;
	}

	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	@Override
	public final PktPacket getPacket() {
		return _packet;
	}

	@Override
	public final Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	// Uses the factory's shared mapper and does not refresh the bitmask first, so _xFieldBitmask_
	// reflects the last sync or desync. Runtime exceptions pass through and checked ones are
	// wrapped.
	public final String serializeToRawJson(){
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		try {
			SrvMonLifecycleFactory.mapper.writeValue(stream,this);
			return new String(stream.toByteArray(),"utf-8");
		}
		catch(Exception e) {
			if(e instanceof RuntimeException){
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	@Override
	public final String serializeToJson(){
		// The bitmask is refreshed first so the JSON's _xFieldBitmask_ matches the fields as they
		// are now.
		syncFieldBitmask();
		return serializeToRawJson();
	}

	@Override
	public final SrvMonAppStoreBindingRoleChangedMessage deserializeFromProtobuf(Message source) {
		throw new UnsupportedOperationException();
	}

	// Clearing first means fields absent from the JSON end up unset rather than keeping old
	// values; Jackson then updates this instance in place through the annotated setters. Every
	// exception, runtime ones included, is wrapped.
	public final SrvMonAppStoreBindingRoleChangedMessage deserializeFromRawJson(String source){
		try {
			clearContent();
			SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(source);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final SrvMonAppStoreBindingRoleChangedMessage deserializeFromJson(String source) {
		deserializeFromRawJson(source);
		// A field present in the JSON but whose bit in the read mask is 0 is cleared again here.
		desyncFieldBitmask();
		return this;
	}

	@Override
	public int dispose() {
		int count = super.dispose();
		if(count == 0){
			clearFieldReferences();
			_packet.dispose();
			Arrays.fill(_fieldBitmask,0L);
			_isDirty = false;
		}
		return count;
	}

	@Override
	public void undispose(UUID idCloneFrom) {
		super.undispose(idCloneFrom);
		if(!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
		_packet.acquire();
	}

	public static final int getXRogTypeFieldId() {
		return 1;
	}

	// Like the other setters, this throws while the node is read only and otherwise marks the
	// message dirty.
	@JsonProperty("xRogType")
	public final void setXRogType(final short val){
		if(readOnly){
			throw new IllegalStateException("node is read only");
		}
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	// Written to JSON even when the field is unset, in which case the field object's current value
	// is emitted.
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType(){
		return _fldXRogType.getValue();
	}

	// Copies from another field object; null is rejected instead of clearing.
	@JsonIgnore
	public final void setXRogTypeFrom(final XbufVariableShortField val){
		if(readOnly){
			throw new IllegalStateException("node is read only");
		}
		if(val == null){
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField(){
		return _fldXRogType;
	}

	public final boolean hasXRogType(){
		return _fldXRogType.hasValue();
	}

	public final void clearXRogType(){
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	public static final int getTimestampFieldId() {
		return 16;
	}

	// Same read-only check and dirty marking as setXRogType.
	@Override
	@JsonProperty("timestamp")
	public final void setTimestamp(final long val){
		if(readOnly){
			throw new IllegalStateException("node is read only");
		}
		_fldTimestamp.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("timestamp")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getTimestamp(){
		return _fldTimestamp.getValue();
	}

	@JsonIgnore
	public final void setTimestampFrom(final XbufVariableLongField val){
		if(readOnly){
			throw new IllegalStateException("node is read only");
		}
		if(val == null){
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldTimestamp.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableLongField getTimestampField(){
		return _fldTimestamp;
	}

	@Override
	public final boolean hasTimestamp(){
		return _fldTimestamp.hasValue();
	}

	@Override
	public final void clearTimestamp(){
		_fldTimestamp.clearValue();
		_isDirty = true;
	}

	public static final int getRoleFieldId() {
		return 21;
	}

	// Mapped to the JSON name clusterRole. A null argument clears the field instead of storing
	// anything.
	@Override
	@JsonProperty("clusterRole")
	public final void setRole(final String val){
		if(readOnly){
			throw new IllegalStateException("node is read only");
		}
		if(val != null) _fldRole.setValue(val);
		else _fldRole.clearValue();
		_isDirty = true;
	}

	// Omitted from JSON when this returns null.
	@Override
	@JsonProperty("clusterRole")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getRole(){
		return _fldRole.getValue();
	}

	// An uninitialized or null-valued XString clears the role through setRole. Otherwise the
	// XString itself is passed to the field, and only immutable ones are accepted. A null argument
	// throws NullPointerException at isInitialized.
	@Override
	@JsonIgnore
	public final void lendRole(final XString val){
		if(readOnly){
			throw new IllegalStateException("node is read only");
		}
		if(!val.isInitialized() || val.isNull()){
			setRole((String) null);
		}
		else {
			if(!val.isImmutable()){
				throw new IllegalArgumentException("value is mutable");
			}
			_fldRole.setValue(val);
			_isDirty = true;
		}
	}

	@Override
	@JsonIgnore
	public final void setRoleFrom(final long val){
		if(readOnly){
			throw new IllegalStateException("node is read only");
		}
		_fldRole.setValueFrom(val);
		_isDirty = true;
	}

	// Wraps the raw value through the factory with false as its flag, and returns null when the
	// field has no raw value.
	@Override
	@JsonIgnore
	public final <T extends XString> T getRoleTo(final XString.Factory<T> factory){
		final XString val = getRoleUnsafe();
		if(val != null) return factory.create(val, false);
		return null;
	}

	// Unlike the XbufStringField overload, a null or null-valued argument clears the role instead
	// of throwing.
	@Override
	@JsonIgnore
	public final void setRoleFrom(final XString val){
		if(readOnly){
			throw new IllegalStateException("node is read only");
		}
		if(val != null && !val.isNull()) {
			_fldRole.setValueFrom(val);
		}
		else {
			_fldRole.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void getRoleTo(XString target){
		_fldRole.getValueTo(target);
	}

	// Returns the field's raw XString object rather than a String.
	@Override
	@JsonIgnore
	public final XString getRoleUnsafe(){
		return _fldRole.getRawValue();
	}

	@JsonIgnore
	public final void setRoleFrom(final XbufStringField val){
		if(readOnly){
			throw new IllegalStateException("node is read only");
		}
		if(val == null){
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldRole.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getRoleField(){
		return _fldRole;
	}

	@Override
	public final boolean hasRole(){
		return _fldRole.hasValue();
	}

	@Override
	public final void clearRole(){
		_fldRole.clearValue();
		_isDirty = true;
	}

	public final boolean isDirty(){
		return _isDirty;
	}

	// The array order fixes the indexes 0, 1 and 2 used by fieldMapById, fieldMapByName and sync;
	// called once per instance through the _schema initializer.
	public final static XbufSchema createSchema(){
		final XbufField[] fields = {XbufVariableShortField.create((short) 1,"XRogType"),XbufVariableLongField.create((short) 16,"Timestamp"),XbufStringField.create((short) 21,"Role")};
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	@Override
	public final byte[] serializeToByteArray() {
		sync();
		final PktBuffer buffer = _packet.getBody().getBuffer();
		final byte[] array = new byte[buffer.getLength()];
		buffer.getTo(0,array,0,array.length);
		return array;
	}

	@Override
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		final PktBuffer buffer = _packet.getBody().getBuffer();
		final ByteBuffer byteBuffer = ByteBuffer.allocate(buffer.getLength());
		buffer.getTo(0,byteBuffer,byteBuffer.capacity());
		return byteBuffer;
	}

	@Override
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		final PktBuffer buffer = _packet.getBody().getBuffer();
		final IOBuffer ioBuffer = IOBuffer.create(buffer.getLength(),useNative);
		buffer.getTo(0,ioBuffer.getBuffer(),buffer.getLength());
		return ioBuffer;
	}

	// Each call adds one reference to the shared packet before returning it, so the caller holds
	// its own reference to the same packet the message keeps.
	@Override
	public final PktPacket serializeToPacket() {
		sync();
		_packet.acquire();
		return _packet;
	}

	@Override
	public final SrvMonAppStoreBindingRoleChangedMessage deserializeFromByteArray(final byte[] array) {
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(array,0,array.length);
			_isDirty = false;
			return this;
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final SrvMonAppStoreBindingRoleChangedMessage deserializeFromByteBuffer(final ByteBuffer buffer) {
		// mark and the final reset leave the caller's buffer position where it was, even on
		// failure; any mark the caller had set is replaced.
		buffer.mark();
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(buffer,buffer.remaining());
			_isDirty = false;
			return this;
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
		finally {
			buffer.reset();
		}
	}

	@Override
	public final SrvMonAppStoreBindingRoleChangedMessage deserializeFromPacket(final PktPacket packet) {
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(packet.getBody().getBuffer(),0,packet.getBody().getBuffer().getLength());
			_isDirty = false;
			return this;
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
		finally {
			packet.dispose();
		}
	}

	@Override
	public final void sync(){
		if((_optimizationHints & 1) == 1){
			_container.sync();
			return;
		}
		if(!_isDirty){
			return;
		}
		final PktBuffer buffer = _container.getBackingBuffer();
		int pos = _container.syncPrepare();
		try{
			if(_lateSyncBoundary == Integer.MAX_VALUE){
				return;
			}
			final boolean[] hasValues = _container.getHasValues();
			if(0 >= _lateSyncBoundary){
				if(hasValues[_fldXRogType.index]){
					pos += _fldXRogType.sync(buffer,pos);
				}
			}
			if(1 >= _lateSyncBoundary){
				if(hasValues[_fldTimestamp.index]){
					pos += _fldTimestamp.sync(buffer,pos);
				}
			}
			if(2 >= _lateSyncBoundary){
				if(hasValues[_fldRole.index]){
					pos += _fldRole.sync(buffer,pos);
				}
			}
		}
		finally{
			_container.syncDone();
			_isDirty = false;
		}
	}

	@Override
	protected final boolean isPooled() {
		return  _packet != null && (_packet.getPool() != null);
	}

	@Override
	public final SrvMonAppStoreBindingRoleChangedMessage copy(){
		final IOBuffer buffer = serializeToIOBuffer(true);
		final SrvMonAppStoreBindingRoleChangedMessage copy = SrvMonAppStoreBindingRoleChangedMessage.create();
		copy.deserializeFromByteBuffer(buffer.getBuffer());
		buffer.dispose();
		copyCopyableFieldsToCopy(copy);
		return copy;
	}

	// Called by the container to decode this message's fields. With either hint bit set it decodes
	// nothing and returns 0. Fields are read in ascending id order 1, 16, 21; decoding stops at
	// the end of the buffer or at the first id that does not match the next expected one,
	// returning the bytes consumed so far. A buffer holding only the role passes the first two
	// checks and decodes id 21.
	public final int desync(PktBuffer buffer, final int offset, final boolean keepRef) {
		if((_optimizationHints & 1) == 1){
			return 0;
		}
		if((_optimizationHints & 2) == 2){
			return 0;
		}


		final int limit = buffer.getLength();
		int consumed = 0;

		if((offset + consumed) >= limit){
			return consumed;
		}
		short fieldId = XbufField.fieldId(buffer,offset+consumed,varintDesyncLength);
		if(fieldId == 1){
			// A null interest mask decodes every field; otherwise a field whose bit is 0 is
			// skipped by its encoded length rather than decoded.
			consumed+=_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 1) != 0) ? _fldXRogType.desync(buffer,offset + consumed,keepRef) : XbufField.skip(buffer,offset + consumed,varintDesyncLength);;
			if((offset + consumed) >= limit){
				return consumed;
			}
			fieldId = XbufField.fieldId(buffer,offset+consumed,varintDesyncLength);
		}

		if(fieldId == 16){
			consumed+=_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 2) != 0) ? _fldTimestamp.desync(buffer,offset + consumed,keepRef) : XbufField.skip(buffer,offset + consumed,varintDesyncLength);;
			if((offset + consumed) >= limit){
				return consumed;
			}
			fieldId = XbufField.fieldId(buffer,offset+consumed,varintDesyncLength);
		}

		if(fieldId == 21){
			consumed+=_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 4) != 0) ? _fldRole.desync(buffer,offset + consumed,keepRef) : XbufField.skip(buffer,offset + consumed,varintDesyncLength);;
			if((offset + consumed) >= limit){
				return consumed;
			}
			fieldId = XbufField.fieldId(buffer,offset+consumed,varintDesyncLength);
		}

		return consumed;
	}

	@Override
	public boolean needsSync() {
		return false;
	}

	@Override
	public final boolean fieldExists(final Object message, final String fieldPath) {
		if(fieldPath == null) throw new IllegalArgumentException("name cannot be null");
		return reflectableFields.containsKey(fieldPath) || UtlReflection.hasPath(message, fieldPath);
	}

	@Override
	public final boolean isFieldReflectable(final Object message, final String fieldName) {
		if(fieldName == null) throw new IllegalArgumentException("name cannot be null");
		if(reflectableFields.containsKey(fieldName)) return true;

		final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), fieldName);
		if(c != null && !c.isArray()) {
			if(c.isEnum()) return true;
			if(c.isPrimitive()) return true;
			if(c == Date.class) return true;
			if(c == Currency.class) return true;
			if(c == String.class) return true;
			if(XString.class.isAssignableFrom(c)) return true;
		}
		return false;
	}

	@Override
	public final String getFieldValueAsString(final Object message, final String fieldPath) {
		// Dots split the path: "role" becomes one component and goes to the reflectors, while
		// "a.b" goes to the reflection path.
		if(fieldPath == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsString(message, fieldPath.split("\\."));
	}

	@Override
	public final String getFieldValueAsString(final Object message, final String[] fieldPathComponents) {
		if(fieldPathComponents == null || fieldPathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if(fieldPathComponents.length == 1) {
			// A single name is read from this instance through its reflector; an unknown single
			// name returns null without trying reflection. For example, "timestamp" boxes the long
			// and returns its decimal text.
			final RogField<SrvMonAppStoreBindingRoleChangedMessage,?> f = SrvMonAppStoreBindingRoleChangedMessage.reflectableFields.get(fieldPathComponents[0]);
			if(f != null) {
				final Object val = f.getValue(this);
				return val != null ? val.toString() : null;
			}
			return null;
		}
		else {
			final Object val = UtlReflection.getProperty(this, 0, fieldPathComponents);
			return val != null ? String.valueOf(val) : null;
		}
	}

	@Override
	public final XString getFieldValueAsRawString(final Object message, final String fieldPath) {
		if(fieldPath == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(message, fieldPath.split("\\."));
	}
	
	@Override
	public final XString getFieldValueAsRawString(final Object message, final String[] fieldPathComponents) {
		if(fieldPathComponents == null || fieldPathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if(fieldPathComponents.length == 1) {
			// Same lookup as getFieldValueAsString, with the text wrapped in a new XString.
			final RogField<SrvMonAppStoreBindingRoleChangedMessage,?> f = SrvMonAppStoreBindingRoleChangedMessage.reflectableFields.get(fieldPathComponents[0]);
			if(f != null) {
				final Object val = f.getValue(this);
				return val != null ? XString.create(val.toString()) : null;
			}
			return null;
		}
		else {
			final Object val = UtlReflection.getProperty(this, 0, fieldPathComponents);
			return val != null ? XString.create(val.toString()) : null;
		}
	}

	@Override
	public final boolean appendFieldValueTo(final Object message, final String fieldPath, final XString target) {
		if(fieldPath == null) throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(message, fieldPath.split("\\."), target);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public final boolean appendFieldValueTo(final Object node, final String[] fieldPathComponents, final XString target) {
		if(fieldPathComponents == null || fieldPathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if(fieldPathComponents.length == 1) {
			final RogField<SrvMonAppStoreBindingRoleChangedMessage,?> f = SrvMonAppStoreBindingRoleChangedMessage.reflectableFields.get(fieldPathComponents[0]);
			// A known single name delegates to the reflector, which returns false and appends
			// nothing while the field is unset; an unknown single name falls through to return
			// false.
			if(f != null) return ((RogField) f).appendValueTo(this, target);
		}
		else {
			// A multi-part path appends the value's toString only when it resolves to non-null.
			final Object val = UtlReflection.getProperty(this, 0, fieldPathComponents);
			if (val != null) {
				target.append(val.toString());
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Xbuf;
	}

	@Override
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	public final SrvMonAppStoreBindingRoleChangedMessage deserialize(PktPacket source) {
		return deserializeFromPacket(source);
	}

	@Override
	public final IStoreObject setFieldValue(int id, Object value) {
		return this;
	}

	@Override
	public final String toJsonString(boolean includeMetadata, String metadataName, String payloadName){
		final ObjectMapper mapper = new ObjectMapper();

		final boolean indent = XRuntime.getValue("nv.indent.json", false);
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true);
		mapper.configure(MapperFeature.AUTO_DETECT_GETTERS, false);
		mapper.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false);
		mapper.configure(MapperFeature.AUTO_DETECT_FIELDS, false);
		mapper.configure(MapperFeature.AUTO_DETECT_SETTERS, false);
		mapper.configure(MapperFeature.AUTO_DETECT_CREATORS, false);
		mapper.configure(MapperFeature.USE_GETTERS_AS_SETTERS,true);
		mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS,false);
		mapper.configure(SerializationFeature.INDENT_OUTPUT, indent);

		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT")); 
		mapper.setDateFormat(dateFormat);

		final ByteArrayOutputStream stream = new ByteArrayOutputStream();
		try {

			// Write metadata if requested
			if(includeMetadata) {
				StringBuffer metaDataField = new StringBuffer();
				metaDataField.append("{");
				metaDataField.append("\"").append((metadataName == null) ? "metadata" : metadataName).append("\":");
				metaDataField.append(metadataToJsonString()).append(",");
				metaDataField.append(indent ? "\n" : " ");
				metaDataField.append("\"").append((payloadName == null) ? "data" : payloadName).append("\":");
				metaDataField.append(indent ? "\n" : " ");
				stream.write(metaDataField.toString().getBytes("utf-8"));
			}			
			mapper.writeValue(stream,this);
			if(includeMetadata) {
				stream.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(stream.toByteArray(),"utf-8");
		}
		catch (RuntimeException re) {
			throw re;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final String toJsonString() {
		return toJsonString(false,null, null);
	}

	@Override
	protected final void visitFields(final RogGraphVisitor visitor) {
		visitField(visitor,"xRogType", getXRogType());
		visitField(visitor,"timestamp", getTimestamp());
		visitField(visitor,"role", getRole());
	}

	@Override
	public final String toString(){
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT")); 
		final StringBuilder sb = new StringBuilder();
		sb.append(super.toString());
		sb.append(" {");
		sb.append("XRogType=").append(getXRogType());
		sb.append(",");
		sb.append("Timestamp=").append(getTimestamp());
		sb.append(",");
		sb.append("Role=").append(getRole());
		sb.append("}");
		return sb.toString();
	}
}
