package com.prilavia.aep.test.unit.generated.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

// BEGIN GENERATED TYPE
@AdmGenerated( encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-3, ofid=-3, typeId=103)
@JsonPropertyOrder({"xRogType", "fixlenField", "varlenField", "entityField", "queueField", "stringMapField", "longMapField"})
public final class Repository extends RogContainerNode implements IRepository, IRogJsonizable
{
	public static final Repository[] EMPTY_ARRAY = new Repository[0];

	// BEGIN FIELDS

	// I: 4
	// F: FixlenField
	// A: 
	// #unique-id: 103:4
	private static final int _fidFixlenField = 4;
	private static final RogField<Repository, Integer> _idxFixlenField = new RogField<Repository, Integer>(_fidFixlenField, "fixlenField", Repository.class, "fixlenField", Integer.class, null)
	{
		private static final long serialVersionUID = 1L;

		//	setter
		@Override
		public final void setValue(final Repository node, final Integer value)
		{
			// Null clears the field instead of setting it, since an int field cannot hold null.
			if (value == null) {
				node.clearFixlenField();
			} else {
				node.setFixlenField(value.intValue());
			}
		}

		// getter
		@Override
		public final Integer getValue(final Repository node)
		{
			// Always returns a boxed int; an unset field reads as 0, not null.
			return node.getFixlenField();
		}
	};

	// I: 5
	// F: VarlenField
	// A: 
	// #unique-id: 103:5
	private static final int _fidVarlenField = 5;
	private static final RogField<Repository, String> _idxVarlenField = new RogField<Repository, String>(_fidVarlenField, "varlenField", Repository.class, "varlenField", String.class, null)
	{
		private static final long serialVersionUID = 1L;

		//	setter
		@Override
		public final void setValue(final Repository node, final String value)
		{
			if (value == null) {
				node.clearVarlenField();
			} else {
				node.setVarlenField(value);
			}
		}

		//	getter
		@Override
		public final String getValue(final Repository node)
		{
			return node.getVarlenField();
		}
	};

	// I: 6
	// F: EntityField
	// A: 
	// #unique-id: 103:6
	private static final int _fidEntityField = 6;

	// I: 7
	// F: QueueField
	// A: 
	// #unique-id: 103:7
	private static final int _fidQueueField = 7;

	// I: 8
	// F: StringMapField
	// A: 
	// #unique-id: 103:8
	private static final int _fidStringMapField = 8;

	// I: 9
	// F: LongMapField
	// A: 
	// #unique-id: 103:9
	private static final int _fidLongMapField = 9;

	// END FIELDS

	// BEGIN GENERATED CODE

	private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 2);
	static {
		fields.add(_idxFixlenField);
		fields.add(_idxVarlenField);
	}

	// The no-argument form builds an empty object with no id and no JSON to read.
	Repository() throws Exception { this(null, null); }

	Repository(final UUID id, final String json) throws Exception
	{
		// The shorts are the factory ids and type id, matching -3, -3 and 103 in @AdmFactoryInfo.
		super((short)-3, (short)-3, (short)103, id, true);
		// When JSON is given the object is filled from it right after construction.
		if (json != null) {
			this.deserializeFromJson(json);
		}
	}

	@JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[1];
	private int _usrFixlenField;
	private java.lang.String _usrVarlenField;
	@JsonProperty("xRogType") private short _xRogType;

	public static Repository create()
	{
		return Factory.createRepository();
	}

	public static Repository create(final com.eaio.uuid.UUID id)
	{
		return Factory.createRepository(id);
	}

	public static Repository createFromRawJson(final String json)
	{
		return Factory.createRepositoryFromRawJson(json);
	}

	public static Repository createFromJson(final String json)
	{
		return Factory.createRepositoryFromJson(json);
	}

	public static Repository createFromSerializedJson(java.nio.ByteBuffer bytes)
	{
		return Factory.createRepositoryFromSerializedJson(bytes);
	}

	public static Repository createFromSerializedJson(byte[] serialized)
	{
		return Factory.createRepositoryFromSerializedJson(serialized);
	}

	public static Repository createFrom(byte[] serialized) {
		return createFromSerializedJson(serialized);
	}

	/**
	 * Clears this object's content
	 */
	public final void clearContent()
	{
		clearFixlenField();
		clearVarlenField();
	}

	

	/**
	 * Protobuf serialization is not supported for JSON encoded objects.
	 * @throws UnsupportedOperationException always
	 */
	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	public final String serializeToRawJson()
	{
		try {
			// sync() renders the whole object into the cached message, which is read once and then
			// cleared in finally so a stale JSON string is never kept past this call.
			this.sync();
			return (String)this.getMessage();
		} finally {
			// Clearing runs even if sync() throws, so a partly built message does not linger.
			this.setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	public final String serializeToJson()
	{
		return this.serializeToRawJson();
	}

	

	/**
	 * Protobuf deserialization is not supported for JSON encoded objects.
	 * @param message protobuf message
	 * @throws UnsupportedOperationException always
	 */
	@Override
	public final Repository deserializeFromProtobuf(final com.google.protobuf.Message message) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Deserialize this object from the specified raw JSON string (internal format)
	 * @param json  string to deserialie from
	 * @return this object
	 */
	public final Repository deserializeFromRawJson(final String json)
	{
		try {
			// Content is cleared before reading because the reader updates this instance in place;
			// without it fields absent from the JSON would keep old values.
			this.clearContent();
			// Jackson populates this existing object through its annotated setters instead of
			// building a new one.
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			this.setMessage(ENCODING_TYPE_JSON, null);
		} catch (Exception e) {
			// Any parse or mapping failure, checked or not, surfaces as an unchecked
			// RuntimeException.
			throw new RuntimeException(e);
		}
 return this;
	}

	@Override
	public final Repository deserializeFromJson(final String json)
	{
		return this.deserializeFromRawJson(json);
	}

	/**
	 * Indicates that this object has become "read-only".
	 */
	@Override
	public final void setAsReadOnly()
	{
		super.setAsReadOnly();
	}

	
	protected final void onChildAddRollback(final RogNode node) {
	}

	protected final void onChildRemoveRollback(final RogNode node) {
	}

	public final void addChild(final com.prilavia.rog.IRogNode node)
	{
		boolean processed = false;
		// Field Entry FixlenField: Not a child field

		// Field Entry VarlenField: Not a child field

		// Child field check for EntityField
		if (!processed) {
			// Children are matched by type in order; the first matching field takes the node, and
			// an unmatched node is rejected below.
			if (node instanceof Child1)
			{
				this.setChild(_fidEntityField, (Child1)node);
				processed = true;
			}
		}

		// Child field check for QueueField
		if (!processed) {
			if (node instanceof ChildQueue)
			{
				this.setChild(_fidQueueField, (ChildQueue)node);
				processed = true;
			}
		}

		// Child field check for StringMapField
		if (!processed) {
			if (node instanceof ChildStringMap)
			{
				this.setChild(_fidStringMapField, (ChildStringMap)node);
				processed = true;
			}
		}

		// Child field check for LongMapField
		if (!processed) {
			if (node instanceof ChildLongMap)
			{
				this.setChild(_fidLongMapField, (ChildLongMap)node);
				processed = true;
			}
		}

		if (!processed) {
			throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
		}
	}

	public final void removeChild(final com.prilavia.rog.IRogNode node)
	{
		boolean processed = false;

		// Field Entry FixlenField: Not a child field

		// Field Entry VarlenField: Not a child field

		// Child field check for EntityField
		if (!processed) {
			// Removal clears the slot for the node's type without checking that this exact node is
			// the one stored there.
			if (node instanceof Child1)
			{
				this.setChild(_fidEntityField, null);
				processed = true;
			}
		}

		// Child field check for QueueField
		if (!processed) {
			if (node instanceof ChildQueue)
			{
				this.setChild(_fidQueueField, null);
				processed = true;
			}
		}

		// Child field check for StringMapField
		if (!processed) {
			if (node instanceof ChildStringMap)
			{
				this.setChild(_fidStringMapField, null);
				processed = true;
			}
		}

		// Child field check for LongMapField
		if (!processed) {
			if (node instanceof ChildLongMap)
			{
				this.setChild(_fidLongMapField, null);
				processed = true;
			}
		}

		if (!processed) {
			throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
		}
	}

	/**
	 * Gets the native field ID of {@link #getFixlenField()}
	 * @return The native field ID
	 */
	public static final int getFixlenFieldFieldId()
	{
		return 34;
	}

	/**
	 * Set the value for field fixlenField
	 * @param val  value for fixlenField
	 */
	@Override
	@JsonProperty("fixlenField")
	public final void setFixlenField(final int val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// Detect change
		final int old = this.getFixlenField();
		if (val != old) {
			this.recordFieldUpdate(this._idxFixlenField, Integer.valueOf(old), Integer.valueOf(val));
		}

		// Set the content
		this._usrFixlenField = val;
		// Bit 0 of the mask records that fixlenField was set; it is set even when the value equals
		// the current one, so writing 0 still makes hasFixlenField() true.
		this._fieldBitmask[0] |= 1L << 0;
	}

	/**
	 * Get the value of field fixlenField
	 * @return The value of fixlenField
	 */
	@Override
	@JsonProperty("fixlenField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final int getFixlenField() {
		return this._usrFixlenField;
	}

	
	/**
	 * Clear the content for field fixlenField
	 */
	@Override
	public final void clearFixlenField() {
		this._usrFixlenField = 0;
		// Clearing resets the value to 0 and drops bit 0 without recording a field update, so no
		// change is tracked for a clear.
		this._fieldBitmask[0] &= ~(1L << 0);
	}

	/**
	 * Indicates whether field fixlenField has been set.
	 * @return True if fixlenField is set
	 */
	@Override
	public final boolean hasFixlenField() {
		// True only when bit 0 is set; the value itself is not checked.
		return (this._fieldBitmask[0] & 1L << 0)
	== 1L << 0;
	}

	/**
	 * Gets the native field ID of {@link #getVarlenField()}
	 * @return The native field ID
	 */
	public static final int getVarlenFieldFieldId()
	{
		return 35;
	}

	/**
	 * Set the value for field varlenField
	 * @param val  value for varlenField
	 */
	@Override
	@JsonProperty("varlenField")
	public final void setVarlenField(final String val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// Detect change
		final String old = this.getVarlenField();
		// A change is recorded only when the value actually differs: null to null and equal
		// strings are skipped, null against a non-null old value is recorded.
		if ((val == null && val != old) || (val != null && !val.equals(old))) {
			this.recordFieldUpdate(this._idxVarlenField, old, val);
		}

		// Set the content
		this._usrVarlenField = val;
		// For varlenField a null value counts as unset, so setting null clears bit 1 just as
		// clearVarlenField() does.
		if (val != null) {
			this._fieldBitmask[0] |= 1L << 1;
		} else {
			this._fieldBitmask[0] &= ~(1L << 1);
		}
	}

	/**
	 * Get the value of field varlenField
	 * @return The value of varlenField
	 */
	@Override
	@JsonProperty("varlenField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getVarlenField() {
		return this._usrVarlenField;
	}

	// no getCopy for field varlenField

	/**
	 * Lend an immutable value to field VarlenField. A null or unset value
	 * clears the field; a mutable value is rejected.
	 * 
	 * @param val Field value to set
	 */
	@Override
	@JsonIgnore
	public final void lendVarlenField(final com.prilavia.lang.XString val) {
		// An absent, uninitialized or null XString all clear the field; only immutable values are
		// accepted.
		if (val == null || !val.isInitialized() || val.isNull()) {
			setVarlenField((String) null);
		} else if (val.isImmutable()) {
			setVarlenField(val.getValue());
		} else {
			throw new IllegalArgumentException("value is mutable");
		}
	}

	/**
	* Set value for VarlenField from long
	*
	* @param value value for VarlenField
	*/
	@Override
	@JsonIgnore
	public final void setVarlenFieldFrom(long value) {
		setVarlenField(String.valueOf(value));
	}


	/**
	* Get the value for VarlenField as an XString created by the given factory
	*
	* @param factory factory creating the XString
	* @return the created XString, or null if the field is null
	*/
	@Override
	@JsonIgnore
	@SuppressWarnings("unchecked")
	public final <T extends com.prilavia.lang.XString> T getVarlenFieldTo(final com.prilavia.lang.XString.Factory<T> factory) {
		final String val = getVarlenField();
		// The XString is created with false as the second argument; a null field yields null
		// without calling the factory.
		return val != null ? factory.create(val, false) : null;
	}

	/**
	* Set the value for VarlenField from XString
	*
	* @param val  value for VarlenField
	*/
	@Override
	@JsonIgnore
	public final void setVarlenFieldFrom(final com.prilavia.lang.XString val) {
		setVarlenField(val != null ? val.getValue() : null);
	}

	/**
	 * Get the value for VarlenField into given XString
	 * @param val  XString where the value is copied
	 */
	@Override
	@JsonIgnore
	public final void getVarlenFieldTo(final com.prilavia.lang.XString val) {
		// The target XString must be non-null; a null field value is passed through to setValue.
		val.setValue(getVarlenField());
	}

	@Override
	@JsonIgnore
	public final com.prilavia.lang.XString getVarlenFieldUnsafe() {
		return com.prilavia.lang.XString.create(getVarlenField());
	}

	

	/**
	 * Clear the content for field varlenField
	 */
	@Override
	public final void clearVarlenField() {
		this._usrVarlenField = (String)null;
		this._fieldBitmask[0] &= ~(1L << 1);
	}

	/**
	 * Indicates whether field varlenField has been set.
	 * @return True if varlenField is set
	 */
	@Override
	public final boolean hasVarlenField() {
		return (this._fieldBitmask[0] & 1L << 1)
	== 1L << 1;
	}

	/**
	 * Gets the native field ID of {@link #getEntityField()}
	 * @return The native field ID
	 */
	public static final int getEntityFieldFieldId()
	{
		return 36;
	}

	/**
	 * Set the value for field entityField
	 * @param val  value for entityField
	 */
	@Override
	public final void setEntityField(final Child1 val) {
		// The child is replaced only when a different instance is passed, so re-setting the same
		// Child1 does not go through setChild again.
		if (val != this.getEntityField()) {
			this.setChild(_fidEntityField, val);
		}
	}

	/**
	 * Get the value of field entityField
	 * @return The value of entityField
	 */
	@Override
	public final Child1 getEntityField() {
		return (Child1)this.getChild(_fidEntityField);
	}

	
	/**
	 * Clear the content for field entityField
	 */
	@Override
	public final void clearEntityField() {
		this.setEntityField((Child1)null);
	}

	/**
	 * Indicates whether field entityField has been set.
	 * @return True if entityField is set
	 */
	@Override
	public final boolean hasEntityField() {
		// Presence is read from the child slot, where setEntityField() stores the child.
		return getEntityField() != null;
	}

	/**
	 * Gets the native field ID of {@link #getQueueField()}
	 * @return The native field ID
	 */
	public static final int getQueueFieldFieldId()
	{
		return 37;
	}

	/**
	 * Gets field queueField, create if it does not exist
	 * @return Entity field queueField
	 */
	@Override
	public final ChildQueue getQueueField() {
		// The queue, string map and long map getters create and attach an empty child on first
		// read, so calling them changes the object's child set.
		ChildQueue val = (ChildQueue)this.getChild(_fidQueueField);
		if (val == null) {
			this.setChild(_fidQueueField, val = ChildQueue.create());
		}
		return val;
	}
	/**
	 * Gets the native field ID of {@link #getStringMapField()}
	 * @return The native field ID
	 */
	public static final int getStringMapFieldFieldId()
	{
		return 38;
	}

	/**
	 * Gets field stringMapField, create if it does not exist
	 * @return Entity field stringMapField
	 */
	@Override
	public final ChildStringMap getStringMapField() {
		ChildStringMap val = (ChildStringMap)this.getChild(_fidStringMapField);
		if (val == null) {
			this.setChild(_fidStringMapField, val = ChildStringMap.create());
		}
		return val;
	}
	/**
	 * Gets the native field ID of {@link #getLongMapField()}
	 * @return The native field ID
	 */
	public static final int getLongMapFieldFieldId()
	{
		return 39;
	}

	/**
	 * Gets field longMapField, create if it does not exist
	 * @return Entity field longMapField
	 */
	@Override
	public final ChildLongMap getLongMapField() {
		ChildLongMap val = (ChildLongMap)this.getChild(_fidLongMapField);
		if (val == null) {
			this.setChild(_fidLongMapField, val = ChildLongMap.create());
		}
		return val;
	}

	/**
	 * Serializes object into a byte array
	 * @return wire format of object
	 */

	public final byte[] serializeToByteArray()
	{
		try {
			this.sync();
			try {
				return ((String)this.getMessage()).getBytes("UTF-8");
			} catch (java.io.IOException e) {
				throw new RuntimeException(e);
			}
		} finally {
			this.setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	/**
	 * Serializes object into a ByteBuffer
	 * @return wire format of object
	 */
	public final java.nio.ByteBuffer serializeToByteBuffer()
	{
		try {
			return java.nio.ByteBuffer.wrap(
				this.serializeToByteArray()
				);
		} finally {
			// serializeToByteArray() already clears the message; this second clear has the same
			// effect and keeps the same rule when the wrapper is used.
			this.setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	/**
	 * Serializes object into a PktPacket
	 * @return wire format of object
	 */
	public final com.prilavia.pkt.PktPacket serializeToPacket()
	{
		try {
			this.sync();
			// Packet type 258 carries the JSON as the text body.
			final com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(
				258
				);
			((com.prilavia.pkt.types.PktBodyText)packet.getBody()).setText(((String)this.getMessage()));
			return packet;
		} finally {
			this.setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	/**
	 * Deserializes the object specified from a byte array and this object's content to match.
	 * @param serialized  byte[] containing wire format
	 * @return this object
	 */
	@Override
	public final Repository deserializeFromByteArray(final byte[] serialized)
	{
		try {
			// The bytes are decoded as UTF-8 before parsing.
			final String val = com.google.protobuf.ByteString.copyFrom(serialized).toStringUtf8();
			this.clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			this.setMessage(ENCODING_TYPE_JSON, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return this;
	}

	/**
	 * Deserializes the object specified from a ByteBuffer and this object's content to match.
	 * @param buffer  ByteBuffer to read from
	 * @return this object
	 */
	@Override
	public final Repository deserializeFromByteBuffer(final java.nio.ByteBuffer buffer)
	{
		// The buffer position is marked and restored in finally, so the caller's buffer is left
		// where it was whether reading succeeds or fails.
		buffer.mark();
		try {
			// Only the bytes from position to limit are read, decoded as UTF-8.
			final String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
			this.clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			this.setMessage(ENCODING_TYPE_JSON, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
		return this;
	}

	/**
	 * Deserializes the object specified from a packet and this object's content to match.
	 * @param packet  packet to read from
	 * @return this object
	 */
	@Override
	public final Repository deserializeFromPacket(final com.prilavia.pkt.PktPacket packet)
	{
		try {
			// The packet body must be a text body; other body types fail the cast and are wrapped
			// in a RuntimeException.
			final String val = ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText();
			this.clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			this.setMessage(ENCODING_TYPE_JSON, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return this;
	}

	/**
	 * Called to synchronize the object's content back to message.
	 */
	
	public final void sync()
	{
		// The type id is stored in the "xRogType" property before writing, so the JSON carries it
		// first per the property order.
		this._xRogType = this.getType();
		final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			// The JSON is held as the node's message; the serialize methods read it from there.
			this.setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
		} catch (Exception e) {
			// Runtime exceptions pass through unchanged; checked ones are wrapped.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Gets the encoding type to use when serializing this object to a byte[], ByteBuffer or PktPacket
	 * @return The source encoding type
	 */
	public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
		return com.prilavia.ods.IStoreObject.EncodingType.Json;
	}

	/**
	 * Serializes object into a PktPacket
	 * @return wire format of object
	 */
	public final com.prilavia.pkt.PktPacket serialize()
	{
		return this.serializeToPacket();
	}

	/**
	 * Deserializes the object specified from a packet and this object's content to match.
	 * @param packet  packet to read from
	 * @return this object
	 */
	@Override
	public final Repository deserialize(final com.prilavia.pkt.PktPacket packet)
	{
		return this.deserializeFromPacket(packet);
	}

	/**
	 * Set the value for the field with the specified id. Ids not handled here
	 * are passed on to the superclass.
	 *
	 * @param field Field id to set
	 * @param val Value object to set
	 * @return This object
	 */
	public final com.prilavia.ods.IStoreObject setFieldValue(final int field, final Object val)
	{
		boolean processed = false;
		// Field Entry FixlenField
		if (!processed) {
			if (field == _fidFixlenField) {
				// This writes the backing field directly, bypassing the read-only check, change
				// recording and the field bitmask, so has*() is not updated; a null value for
				// fixlenField throws on unboxing.
				this._usrFixlenField = (Integer)val;
				processed = true;
			}
		}

		// Field Entry VarlenField
		if (!processed) {
			if (field == _fidVarlenField) {
				this._usrVarlenField = (String)val;
				processed = true;
			}
		}

		// Entity Entry EntityField
		// Entity Entry QueueField
		// Entity Entry StringMapField
		// Entity Entry LongMapField
		if (!processed) {
			// Ids 6 to 9 are child fields and, like any unknown id, fall through to the
			// superclass.
			super.setFieldValue(field, val);
		}
		return this;
	}

	/**
	 * Gets the JSON string representation of this object
	 * @return JSON string representation
	 */
	public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName)
	{
		// Build serializer mapper
		final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
		// Indentation comes from the nv.indent.json runtime setting and defaults to off.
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
			.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent)
			;

		// Dates are written as, for example, 20240306-22:40:00.000, always in GMT regardless of
		// the local zone.
		final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);

		// Build JSON stream
		final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			// With metadata, the output is wrapped as {"metadata": ..., "data": <object>}, with
			// these names used when the given names are null.
			if (includeMetadata) {
				final StringBuffer sb = new StringBuffer();
			
				sb.append("{\"");
				sb.append(metadataObjectName == null ? "metadata" : metadataObjectName);
				sb.append("\":");
			
				sb.append(this.metadataToJsonString());
				sb.append(",");
				
				sb.append(indent ? "\n" : " ");
				
				sb.append("\"");
				sb.append(payloadObjectName == null ? "data" : payloadObjectName);
				sb.append("\":");
			
				sb.append(indent ? "\n" : " ");			
			
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (includeMetadata) {
				// The closing brace matches the opening one written only in the metadata case.
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Gets the JSON string representation of this object
	 * @return JSON string representation
	 */
	public final String toJsonString()
	{
		return toJsonString(false, null, null);
	}

	protected final void visitFields(final RogGraphVisitor visitor) {
		this.visitField(visitor, "fixlenField", Integer.valueOf(this.getFixlenField()));
		this.visitField(visitor, "varlenField", this.getVarlenField());
		this.visitField(visitor, "entityField", this.getEntityField());
		// Visiting these fields also creates empty children through the lazy getters.
		this.visitField(visitor, "queueField", this.getQueueField());
		this.visitField(visitor, "stringMapField", this.getStringMapField());
		this.visitField(visitor, "longMapField", this.getLongMapField());
	}

	public static final List<RogField<? extends RogNode, ?>> getFields() {
		return fields;
	}

	/**
	 * Creates a textual representation of this object.
	 * @return Object String
	 */
	@Override
	public final String toString()
	{
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		int c = 0;

		final StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		if (this.hasFixlenField())
			builder.append(0 == c++ ? "" : ",").append("FixlenField=").append(this.getFixlenField());
		if (this.hasVarlenField())
			builder.append(0 == c++ ? "" : ",").append("VarlenField=").append(this.getVarlenField());
		if (this.hasEntityField())
			builder.append(0 == c++ ? "" : ",").append("EntityField=").append(this.getEntityField());
		// Unlike the scalar fields these three are printed unconditionally, and getting their size
		// creates the child if it is absent, so toString() can add children.
		builder.append(0 == c++ ? "" : ",").append("QueueField=").append(this.getQueueField().size());
		builder.append(0 == c++ ? "" : ",").append("StringMapField=").append(this.getStringMapField().size());
		builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(this.getLongMapField().size());
		builder.append("}");

		return builder.toString();
	}
	// END GENERATED CODE
}
// END GENERATED TYPE
