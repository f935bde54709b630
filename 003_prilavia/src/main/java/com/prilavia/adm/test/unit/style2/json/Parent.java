package com.prilavia.adm.test.unit.style2.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.rog.impl.RogRootNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * Json encoded Parent root node.
 */
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=5)
@JsonPropertyOrder({"xRogType","fixlenField","varlenField","entityField","queueField","stringMapField","longMapField","noFieldLongMap"})
public final class Parent extends RogRootNode implements IParent, IRogJsonizable {

	/** A static instance of a readonly empty array of <code>Parent</code>. */
	public static final Parent[] EMPTY_ARRAY = new Parent[0];

	// id for data field fixlenField
	private static final int _fidFixlenField = 4;

	// id for data field varlenField
	private static final int _fidVarlenField = 5;

	// id for child field entityField
	private static final int _fidEntityField = 6;

	// id for child field queueField
	private static final int _fidQueueField = 7;

	// id for child field stringMapField
	private static final int _fidStringMapField = 8;

	// id for child field longMapField
	private static final int _fidLongMapField = 9;

	// id for child field noFieldLongMap
	private static final int _fidNoFieldLongMap = 10;

	// An instance of a meta field for fixlenField
	private static final RogField<Parent, Integer> _idxFixlenField = new RogField<Parent, Integer>(4, "fixlenField", Parent.class, "fixlenField", Integer.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Parent node, Integer value) {
			if (value == null) {
				node.clearFixlenField();
			} else {
				node.setFixlenField(value);
			}
		}

		@Override
		public final Integer getValue(Parent node) {
			return node.getFixlenField();
		}
	};

	// An instance of a meta field for varlenField
	private static final RogField<Parent, String> _idxVarlenField = new RogField<Parent, String>(5, "varlenField", Parent.class, "varlenField", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Parent node, String value) {
			if (value == null) {
				node.clearVarlenField();
			} else {
				node.setVarlenField(value);
			}
		}

		@Override
		public final String getValue(Parent node) {
			return node.getVarlenField();
		}
	};

	// A list of meta fields (all data and values) supported by the class
	private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 2);
	static {
		fields.add(_idxFixlenField);
		fields.add(_idxVarlenField);
	}

	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];

	// data field storage for field fixlenField
	private int _usrFixlenField;

	// data field storage for field varlenField
	private String _usrVarlenField;

	@JsonProperty("xRogType")
	private short _xRogType;

	/**
	 * Constructor for mapper support only.
	 */
	@SuppressWarnings("unused")
	Parent() throws Exception {
		this(-1, null, null);
	}

	/**
	 * Constructor.
	 */
	Parent(int grid, final UUID id, final String json) throws Exception {
		// Builds the node with the fixed type id 5 used across this class; both the JSON
		// setMessage calls and the factory annotation pass the same value. The JSON text, when
		// given, is applied only after the base state is set up.
		super((short)-1, (short)-1, (short)5, id, true,  grid);
		if (json != null) {
			deserializeFromJson(json);
		}
	}

	/**
	 * Helper method that returns an instance of <code>Parent</code>.
	 */
	public static Parent create(int grid) {
		return Factory.createParent(grid);
	}

	/**
	 * Helper method that returns an instance of <code>Parent</code>.
	 */
	public static Parent create(int grid, final UUID id) {
		return Factory.createParent(grid,id);
	}

	/**
	 * Helper method that returns an instance of <code>Parent</code> created from a raw Json representation.
	 */
	public static Parent createFromRawJson(int grid, String json) {
		return Factory.createParentFromRawJson(grid,json);
	}

	/**
	 * Helper method that returns an instance of <code>Parent</code> created from a Json representation.
	 */
	public static Parent createFromJson(int grid, final String json) {
		return Factory.createParentFromJson(grid, json);
	}

	/**
	 * Helper method that returns an instance of <code>Parent</code> created from a serialized Json representation.
	 */
	public static Parent createFromSerializedJson(int grid, ByteBuffer serializedJson) {
		return Factory.createParentFromSerializedJson(grid,serializedJson);
	}

	/**
	 * Helper method that returns an instance of <code>Parent</code> created from a Json representation.
	 */
	public static Parent createFromSerializedJson(int grid, byte[] serializedJson) {
		return Factory.createParentFromSerializedJson(grid,serializedJson);
	}

	/**
	 * Helper method that returns an instance of <code>Parent</code> created from a Json representation.
	 */
	public static Parent createFrom(int grid, byte[] serializedJson) {
		return Parent.createFromSerializedJson(grid,serializedJson);
	}

	/**
	 * Clears this node's contents
	 */
	public final void clearContent() {
		clearFixlenField();
		clearVarlenField();
	}

	/**
	 * Protobuf serialization is not supported for this Json encoded type.
	 */
	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Serializes the instance to its raw Json representation.
	 */
	public final String serializeToRawJson() {
		try {
			sync();
			// Reads back the text that sync() just stored through setMessage; without the sync()
			// first, this would return whatever message happened to be cached before.
			return (String)getMessage();
		}
		finally {
			// The cached message is reset even when serialization throws, so no serialized text is
			// left attached to the node after the call returns.
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}
	
	/**
	 * Returns the Json representation of the instance.
	 */
	@Override
	public final String serializeToJson() {
		return serializeToRawJson();
	}
	
	/**
	 * Protobuf deserialization is not supported for this Json encoded type.
	 */
	@Override
	public final Parent deserializeFromProtobuf(com.google.protobuf.Message msg) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Method to explicitly convert the Json representation to a instance
	 */
	public final Parent deserializeFromRawJson(String json) {
		try {
			// Fields are cleared before reading because the reader updates this instance in place,
			// so a field missing from the JSON would otherwise keep its old value.
			clearContent();
			// withValueToUpdate makes Jackson populate this object rather than build a new one,
			// which keeps the node's identity and parent links intact.
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			// Drops any cached message so the next serialization reflects the newly read content.
			setMessage(ENCODING_TYPE_JSON, null);
		} catch (Exception e) {
			// Every parse or mapping failure, checked or not, surfaces as an unchecked
			// RuntimeException. The node may be left partly filled, since its content was already
			// cleared.
			throw new RuntimeException(e);
		}
		return this;
	}


	/**
	 * Method to explicitly convert the Json representation to a instance
	 */
	@Override
	public final Parent deserializeFromJson(String json) {
		return deserializeFromRawJson(json);
	}

	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	@Override
	protected final void onChildAddRollback(RogNode node) {
	}

	@Override
	protected final void onChildRemoveRollback(RogNode node) {
	}

	@Override
	public final void addChild(IRogNode node) {
		// The instanceof checks run in a fixed order and at most one branch takes effect. A node
		// that matches none of the five child types is rejected with IllegalArgumentException.
		boolean processed = false;
		if (!processed && node instanceof Child1) {
			setChild(_fidEntityField, (Child1)node);
			processed = true;
		}
		if (!processed && node instanceof ChildQueue) {
			setChild(_fidQueueField, (ChildQueue)node);
			processed = true;
		}
		if (!processed && node instanceof ChildStringMap) {
			setChild(_fidStringMapField, (ChildStringMap)node);
			processed = true;
		}
		if (!processed && node instanceof ChildLongMap) {
			setChild(_fidLongMapField, (ChildLongMap)node);
			processed = true;
		}
		if (!processed && node instanceof NoFieldLongMap) {
			setChild(_fidNoFieldLongMap, (NoFieldLongMap)node);
			processed = true;
		}
		if (!processed) {
			throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
		}
	}

	@Override
	public final void removeChild(IRogNode node) {
		boolean processed = false;
		if (!processed && node instanceof Child1) {
			// Removal matches only by type: whatever child is in the matching slot is cleared,
			// even if it is not the node passed in.
			setChild(_fidEntityField, (Child1)null);
			processed = true;
		}
		if (!processed && node instanceof ChildQueue) {
			setChild(_fidQueueField, (ChildQueue)null);
			processed = true;
		}
		if (!processed && node instanceof ChildStringMap) {
			setChild(_fidStringMapField, (ChildStringMap)null);
			processed = true;
		}
		if (!processed && node instanceof ChildLongMap) {
			setChild(_fidLongMapField, (ChildLongMap)null);
			processed = true;
		}
		if (!processed && node instanceof NoFieldLongMap) {
			setChild(_fidNoFieldLongMap, (NoFieldLongMap)null);
			processed = true;
		}
		if (!processed) {
			throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
		}
	}

	//
	// fixlenField field implementation
	//

	/**
	 * Gets the field identifier for the field <code>fixlenField</code>.
	 */
	public final static int getFixlenFieldFieldId() {
		return 32737;
	}

	/**
	 * Sets the value for <code>fixlenField</code>.
	 *
	 * <pre>
	 * This value is initialized to {@code 0}.
	 * </pre>
	 */
	@Override
	@JsonProperty("fixlenField")
	public final void setFixlenField(int val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");

		// record the update
		final int old = getFixlenField();
		// An update is recorded only when the value actually changes; setting the same value still
		// marks the field as set through the bitmask.
		if (val != old) {
		    recordFieldUpdate(_idxFixlenField, Integer.valueOf(old), Integer.valueOf(val));
		}
		
		// do the work
		_usrFixlenField = val;
		// Bit 0 (value 1) of the bitmask tracks whether fixlenField has been set. This lets
		// hasFixlenField tell an explicit 0 apart from the default 0.
		_fieldBitmask[0] |= 1L;
	}
	
	@JsonIgnore
	public final Parent fixlenField(int val) {
		this.setFixlenField(val);
		return this;
	}

	/**
	 * Gets the value for <code>fixlenField</code>.
	 *
	 * <pre>
	 * This value defaults to {@code 0} and will only return a value different than {@code 0} if the field has been previously set.
	 * </pre>
	 */
	@Override
	@JsonProperty("fixlenField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final int getFixlenField() {
		return _usrFixlenField;
	}

	@Override
	@JsonIgnore
	public final int getFixlenFieldOrThrow() {
		if (!hasFixlenField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getFixlenField();
	}

	@Override
	@JsonIgnore
	public final int getFixlenField(int defaultIfNotSet) {
		return hasFixlenField() ? getFixlenField() : defaultIfNotSet;
	}

	/**
	 * Clears the value for <code>fixlenField</code>.
	 *
	 * Clearing this field as no observable side effect if there is a default value. If there is no default value, clearing a field will make hasFixlenField() return false. A following get will return the java default value (0 for a numeric value for example).
	 * See also "getField(default)".
	 */
	@Override
	public final void clearFixlenField() {
		_usrFixlenField = 0;
		// Clearing both resets the value and drops bit 0, so a later hasFixlenField() returns
		// false. No update is recorded here.
		_fieldBitmask[0] &= ~(1L);
	}

	/**
	 * Indicates if the value for <code>fixlenField</code> has been set.
	 *
	 * @return	<b>true</b> if the field was set, <b>false</b> otherwise.
	 */
	@Override
	public final boolean hasFixlenField() {
		return (_fieldBitmask[0] & 1L) == 1L;
	}

	//
	// varlenField field implementation
	//

	/**
	 * Gets the field identifier for the field <code>varlenField</code>.
	 */
	public final static int getVarlenFieldFieldId() {
		return 32736;
	}

	/**
	 * Sets the value for <code>varlenField</code>.
	 *
	 * <pre>
	 * The value can be <b>null</b>, which will behave as if {@code clearVarlenField()} had been called.
	 * 
	 * This value is initialized to {@code null}.
	 * </pre>
	 */
	@Override
	@JsonProperty("varlenField")
	public final void setVarlenField(String val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");

		// record the update
    	final String old = getVarlenField();
    	// Compares with equals for non-null values and by reference when the new value is null, so
    	// a null-to-null assignment records nothing.
    	if ((val == null && val != old) || 
    		(val != null && !val.equals(old))) {
    	    recordFieldUpdate(_idxVarlenField, old, val);
    	}
		
        // do the work
		_usrVarlenField = val;
		// Bit 1 (value 2) tracks varlenField. A null value clears that bit, so
		// setVarlenField(null) acts like clearVarlenField apart from also recording the change.
		if (val != null) {
			_fieldBitmask[0] |= 2L;
		}
		else {
			_fieldBitmask[0] &= ~(2L);
		}
	}
	
	@JsonIgnore
	public final Parent varlenField(final String val) {
		this.setVarlenField(val);
		return this;
	}

	@JsonIgnore
	public final Parent varlenField(final XString val) {
		this.setVarlenFieldFrom(val);
		return this;
	}

	/**
	 * Gets the value for <code>varlenField</code>.
	 *
	 * <pre>
	 * This value defaults to {@code null} and will only return a value different than {@code null} if the field has been previously set.
	 * </pre>
	 */
	@Override
	@JsonProperty("varlenField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getVarlenField() {
		return _usrVarlenField;
	}

	@SuppressWarnings("deprecation") //$NON-NLS-1$
	@Override
	@JsonIgnore
	public final void lendVarlenField(XString val) {
		// A null, uninitialized or null-valued XString all clear the field. Only an immutable
		// XString is accepted, because its value is taken over directly.
		if (val != null && val.isInitialized() && !val.isNull()) {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			setVarlenField(val.getValue());
		}
		else {
			setVarlenField((String)null);
		}
	}

	@Override
	@JsonIgnore
	public final void setVarlenFieldFrom(long val) {
		// The number is stored in its decimal text form, for example -42 becomes "-42".
		setVarlenField(""+val);
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory) {
		final String val = getVarlenField();
		if (val != null) {
			return factory.create(val, false);
		}
		return null;
	}

	@Override
	@JsonIgnore
	public final void setVarlenFieldFrom(XString val) {
		setVarlenField(val != null ? val.getValue() : null);
	}

	@Override
	@JsonIgnore
	public final void getVarlenFieldTo(XString val) {
		// Throws a NullPointerException when val is null. An unset field passes null into
		// setValue.
		val.setValue(getVarlenField());
	}

	@Override
	@JsonIgnore
	public final XString getVarlenFieldUnsafe() {
		return XString.create(getVarlenField());
	}

	@Override
	@JsonIgnore
	public final String getVarlenFieldOrThrow() {
		if (!hasVarlenField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getVarlenField();
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getVarlenFieldToOrThrow(XString.Factory<T> factory) {
		if (!hasVarlenField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getVarlenFieldTo(factory);
	}

	@Override
	@JsonIgnore
	public final void getVarlenFieldToOrThrow(XString val) {
		if (!hasVarlenField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		getVarlenFieldTo(val);
	}

	@Override
	@JsonIgnore
	public XString getVarlenFieldUnsafeOrThrow() {
		if (!hasVarlenField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getVarlenFieldUnsafe();
	}

	@Override
	@JsonIgnore
	public final String getVarlenField(String defaultIfNotSet) {
		return hasVarlenField() ? getVarlenField() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
		return !hasVarlenField() ? defaultIfNotSet : getVarlenFieldTo(factory);
	}

	@Override
	@JsonIgnore
	public final void getVarlenFieldTo(XString val, XString defaultIfNotSet) {
		if (hasVarlenField()) {
			getVarlenFieldTo(val);
		}
		else {
			val.setValue(defaultIfNotSet);
		}
	}

	@Override
	@JsonIgnore
	public final XString getVarlenFieldUnsafe(XString defaultIfNotSet) {
		return hasVarlenField() ? getVarlenFieldUnsafe() : defaultIfNotSet;
	}

	/**
	 * Clears the value for <code>varlenField</code>.
	 *
	 * Clearing this field as no observable side effect if there is a default value. If there is no default value, clearing a field will make hasVarlenField() return false. A following get will return the java default value (0 for a numeric value for example).
	 * See also "getField(default)".
	 */
	@Override
	public final void clearVarlenField() {
		_usrVarlenField = null;
		_fieldBitmask[0] &= ~(2L);
	}

	/**
	 * Indicates if the value for <code>varlenField</code> has been set.
	 *
	 * @return	<b>true</b> if the field was set, <b>false</b> otherwise.
	 */
	@Override
	public final boolean hasVarlenField() {
		return (_fieldBitmask[0] & 2L) == 2L;
	}

	//
	// entityField field implementation
	//

	/**
	 * Gets the field identifier for the field <code>entityField</code>.
	 */
	public final static int getEntityFieldFieldId() {
		return 32735;
	}

	/**
	 * Sets the value for <code>entityField</code>.
	 *
	 * <pre>
	 * The value can be <b>null</b>, which will behave as if {@code clearEntityField()} had been called.
	 * </pre>
	 */
	@Override
	public final void setEntityField(Child1 val) {
		// Nothing is done when the same child instance is set again; a different instance or null
		// goes through setChild.
		if (val != getEntityField()) {
			setChild(_fidEntityField, val);
		}
	}
	
	/**
	 * Fluent API support for builder style.
	 * @see #setEntityField(Child1)
	 */
	@JsonIgnore
	public final Parent entityField(Child1 val) {
		this.setEntityField(val);
		return this;
	}

	/**
	 * Gets the value for <code>entityField</code>.
	 *
	 * <pre>
	 * This value defaults to {@code null} and will only return a value different than {@code null} if the field has been previously set.
	 * </pre>
	 */
	@Override
	public final Child1 getEntityField() {
	    return (Child1)getChild(_fidEntityField);
	}

	@Override
	@JsonIgnore
	public final Child1 getEntityFieldOrThrow() {
		if (!hasEntityField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getEntityField();
	}

	@Override
	@JsonIgnore
	public final Child1 getEntityField(Child1 defaultIfNotSet) {
		return hasEntityField() ? getEntityField() : defaultIfNotSet;
	}

	/**
	 * Clears the value for <code>entityField</code>.
	 *
	 * Clearing this field as no observable side effect if there is a default value. If there is no default value, clearing a field will make hasEntityField() return false. A following get will return the java default value (0 for a numeric value for example).
	 * See also "getField(default)".
	 */
	@Override
	public final void clearEntityField() {
		setEntityField((Child1)null);
	}

	/**
	 * Indicates if the value for <code>entityField</code> has been set.
	 *
	 * @return	<b>true</b> if the field was set, <b>false</b> otherwise.
	 */
	@Override
	public final boolean hasEntityField() {
		// Presence follows the child slot, so any attached child counts as set.
		return getChild(_fidEntityField) != null;
	}

	//
	// queueField field implementation
	//

	/**
	 * Gets the field identifier for the field <code>queueField</code>.
	 */
	public final static int getQueueFieldFieldId() {
		return 32734;
	}

	/**
	 * Gets the value for <code>queueField</code>.
	 * <pre>
	 * To modify the content of the field, use the methods provided in the returned value.
	 * An empty queue is created if the field has not been set.
	 * </pre>
	 */
	@Override
	public final ChildQueue getQueueField() {
	    ChildQueue val = (ChildQueue)getChild(_fidQueueField);
	    if (val == null) {
            // A call to this getter has a side effect: it attaches a new empty queue the first
            // time, so the child always exists after any read.
            setChild(_fidQueueField, val = ChildQueue.create());
	    }
		return val;
	}

	//
	// stringMapField field implementation
	//

	/**
	 * Gets the field identifier for the field <code>stringMapField</code>.
	 */
	public final static int getStringMapFieldFieldId() {
		return 32733;
	}

	/**
	 * Gets the value for <code>stringMapField</code>.
	 * <pre>
	 * To modify the content of the field, use the methods provided in the returned value.
	 * An empty map is created if the field has not been set.
	 * </pre>
	 */
	@Override
	public final ChildStringMap getStringMapField() {
	    ChildStringMap val = (ChildStringMap)getChild(_fidStringMapField);
	    if (val == null) {
            setChild(_fidStringMapField, val = ChildStringMap.create());
	    }
		return val;
	}

	//
	// longMapField field implementation
	//

	/**
	 * Gets the field identifier for the field <code>longMapField</code>.
	 */
	public final static int getLongMapFieldFieldId() {
		return 32732;
	}

	/**
	 * Gets the value for <code>longMapField</code>.
	 * <pre>
	 * To modify the content of the field, use the methods provided in the returned value.
	 * An empty map is created if the field has not been set.
	 * </pre>
	 */
	@Override
	public final ChildLongMap getLongMapField() {
	    ChildLongMap val = (ChildLongMap)getChild(_fidLongMapField);
	    if (val == null) {
            setChild(_fidLongMapField, val = ChildLongMap.create());
	    }
		return val;
	}

	//
	// noFieldLongMap field implementation
	//

	/**
	 * Gets the field identifier for the field <code>noFieldLongMap</code>.
	 */
	public final static int getNoFieldLongMapFieldId() {
		return 32731;
	}

	/**
	 * Gets the value for <code>noFieldLongMap</code>.
	 * <pre>
	 * To modify the content of the field, use the methods provided in the returned value.
	 * An empty map is created if the field has not been set.
	 * </pre>
	 */
	@Override
	public final NoFieldLongMap getNoFieldLongMap() {
	    NoFieldLongMap val = (NoFieldLongMap)getChild(_fidNoFieldLongMap);
	    if (val == null) {
            setChild(_fidNoFieldLongMap, val = NoFieldLongMap.create());
	    }
		return val;
	}

	/**
	 * Serializes the instance to UTF-8 encoded Json bytes.
	 */
	@Override
	public final byte[] serializeToByteArray() {
		try {
			sync();
			try {
				// The String form of getBytes throws the checked UnsupportedEncodingException,
				// which is a subclass of IOException; that is why it is caught here.
				return ((String)getMessage()).getBytes("UTF-8");
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	/**
	 * Serializes the instance to a buffer wrapping UTF-8 encoded Json bytes.
	 */
	@Override
	public final ByteBuffer serializeToByteBuffer() {
		try {
			// The outer finally repeats the message reset; serializeToByteArray already does it as
			// well.
			return ByteBuffer.wrap(serializeToByteArray());
		}
		finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	@Override
	public final PktPacket serializeToPacket() {
		try {
			sync();
			// Packet type 258 is created here, and its body is cast to PktBodyText to hold the
			// JSON text. The cast fails if the factory returns a different body type.
			PktPacket packet = PktFactory.getInstance().createPacket(258);
			((PktBodyText)packet.getBody()).setText((String)getMessage());
			return packet;
		}
		finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	/**
	 * Method to explicitly convert the raw bytes of the serialized Json representation.
	 */
	@Override
	public final Parent deserializeFromByteArray(byte[] array) {
		try {
			String val = ByteString.copyFrom(array).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(ENCODING_TYPE_JSON, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return this;
	}

	/**
	 * Method to explicitly convert the raw bytes of the serialized Json representation.
	 */
	@Override
	public final Parent deserializeFromByteBuffer(ByteBuffer buffer) {
		// The buffer's position is marked and restored in finally, so the caller's buffer is left
		// where it was even when parsing fails.
		buffer.mark();
		try {
			// Only the bytes from position to limit are copied, and they are decoded as UTF-8.
			String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(ENCODING_TYPE_JSON, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		finally {
			buffer.reset();
		}
		return this;
	}

	@Override
	public final Parent deserializeFromPacket(PktPacket packet) {
		try {
			String val = ((PktBodyText)packet.getBody()).getText();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(ENCODING_TYPE_JSON, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return this;
	}

	@Override
	public final void sync() {
		// The type id is copied into the serialized xRogType property before writing, so the JSON
		// names its own type.
		this._xRogType = getType();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			// The encoded text is cached as the node's message. The serialize methods read it back
			// and then reset it.
			this.setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(),"utf-8"));
		} catch (Exception e) {
			// Runtime exceptions are rethrown as they are, and checked ones are wrapped, so
			// callers see only unchecked exceptions.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}


	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Json;
	}

	@Override
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	public final Parent deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	public final IStoreObject setFieldValue(int id, Object val) {
	    boolean processed = false;
	    if (!processed && id == _fidFixlenField) {
	        // Writes storage directly without recording an update or touching the bitmask, so
	        // hasFixlenField() does not change. A null val throws NullPointerException.
	        _usrFixlenField = ((Integer)val).intValue();
	        processed = true;
	    }
	    if (!processed && id == _fidVarlenField) {
	        // Same as above: the bitmask is not updated, so hasVarlenField() may disagree with the
	        // stored value.
	        _usrVarlenField = (String)val;
	        processed = true;
	    }
        if (!processed) {
            // Ids that are not data fields of this class are passed on to the base node.
            super.setFieldValue(id, val);
        }
	    return this;
	}
	
	@Override
	public final String toJsonString(final boolean addMetadata, String metadataObjectName, String dataObjectName) {
		// A new mapper is built on each call with annotation-only detection, so only the
		// @JsonProperty members and annotated getters and setters are written. It is separate from
		// Factory.mapper.
		ObjectMapper mapper = new ObjectMapper();
		// Pretty printing is controlled by the runtime property nv.indent.json and defaults to
		// false.
		final boolean pretty = XRuntime.getValue("nv.indent.json", false);
		mapper
			.configure(MapperFeature.USE_ANNOTATIONS,true)
			.configure(MapperFeature.AUTO_DETECT_GETTERS,false)
			.configure(MapperFeature.AUTO_DETECT_IS_GETTERS,false)
			.configure(MapperFeature.AUTO_DETECT_FIELDS,false)
			.configure(MapperFeature.AUTO_DETECT_SETTERS,false)
			.configure(MapperFeature.AUTO_DETECT_CREATORS,false)
			.configure(MapperFeature.USE_GETTERS_AS_SETTERS,true)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS,false)
			.configure(SerializationFeature.INDENT_OUTPUT,pretty);
		// Dates are written in GMT in this pattern, for example 20240101-13:05:09.250.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// create the affixation header for the metadata and data
			if (addMetadata) {
				StringBuffer sb = new StringBuffer();
				// With metadata turned on, the output is wrapped as {"metadata":..., "data":...}.
				// The default names are used when the given names are null.
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(pretty ? "\n" : " ");
				sb.append("\"").append(dataObjectName == null ? "data" : dataObjectName).append("\":");
				sb.append(pretty ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			
			// write the data
			mapper.writeValue(baos, this);
				
			// close the affixation header
			if (addMetadata) {
				// Closes the wrapping object opened in the header; it must stay paired with the
				// header written when addMetadata is true.
				baos.write((pretty ? "\n}" : "}").getBytes("utf-8"));
			}
			
			// convert to string
			return new String(baos.toByteArray(),"utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	@Override
	protected final void visitFields(RogGraphVisitor visitor) {
		visitField(visitor, "fixlenField", getFixlenField());
		visitField(visitor, "varlenField", getVarlenField());
		visitField(visitor, "entityField", getEntityField());
		// Visiting the collection fields calls their getters, which create and attach empty
		// children if they are missing.
		visitField(visitor, "queueField", getQueueField());
		visitField(visitor, "stringMapField", getStringMapField());
		visitField(visitor, "longMapField", getLongMapField());
		visitField(visitor, "noFieldLongMap", getNoFieldLongMap());
	}

	public final static List<RogField<? extends RogNode, ?>> getFields() {
		// Returns the shared static list itself, so any caller that changes it changes it for
		// every Parent.
		return fields;
	}

	@Override
	public final boolean isValid() {
		// There are no required fields, so every instance is valid and no errors are ever added.
		return true;
	}

	@Override
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
		if (results == null) {
			throw new IllegalStateException("Results list cannot be null.");
		}
	}
	
	/**
	 * Override to String method to include the IStoreObject properties and data.
	 */
	@Override
	public final String toString() {
		// This date format is built but never used in the output.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString())
			.append(" {");
		// c counts the entries already written, so that a comma goes before every entry except the
		// first.
		int c = 0;
		if (hasFixlenField()) {
			builder.append(0 == c++ ? "" : ",").append("FixlenField=").append(getFixlenField());
		}
		if (hasVarlenField()) {
			builder.append(0 == c++ ? "" : ",").append("VarlenField=").append(getVarlenField());
		}
		if (hasEntityField()) {
			builder.append(0 == c++ ? "" : ",").append("EntityField=").append(getEntityField());
		}
		// The collection fields are always printed with their sizes. Calling their getters here
		// creates empty children on nodes that lack them.
		builder.append(0 == c++ ? "" : ",").append("QueueField=").append(getQueueField().size());
		builder.append(0 == c++ ? "" : ",").append("StringMapField=").append(getStringMapField().size());
		builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
		builder.append(0 == c++ ? "" : ",").append("NoFieldLongMap=").append(getNoFieldLongMap().size());
		builder.append("}");
		return builder.toString();
	}
}
