/*
 * Holds a root object graph node whose contents are eleven children kept in numbered child slots 4
 * to 14 of the base node, and converts that node to and from JSON text. Writing always goes
 * through sync, which stamps the node type into _xRogType, writes the object with Factory.mapper
 * and parks the resulting string as the node's message. Each serialize method then reads that
 * message and sets it back to null in a finally block. Reading goes the other way: the input
 * becomes a string, Jackson updates this same instance in place, and the message is cleared. The
 * ten getters in slots 4 to 13 create their child on first access, while the entity child in slot
 * 14 stays absent until set; protobuf conversion is not supported and throws.
 */
package com.prilavia.adm.test.unit.json;

@com.prilavia.adm.runtime.annotations.AdmGenerated(
encoding="Json",
compatLevel="4.1.0",
admVersion="Unknown Version",
date="3/6/24 10:39 PM",
buildInfo="${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(
	factoryClass=com.prilavia.adm.test.unit.json.Factory.class,
	vfid=-1,
	ofid=-1,
	typeId=205)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({
"xRogType",
"stringMapField",
"longMapField",
"byteXMapField",
"charXMapField",
"shortXMapField",
"intXMapField",
"longXMapField",
"floatXMapField",
"doubleXMapField",
"stringXMapField",
"entityField"})
public final class CollectionTestParent extends com.prilavia.rog.impl.RogRootNode implements ICollectionTestParent, com.prilavia.rog.IRogJsonizable {

	// A shared zero-length array; it can be handed out wherever an empty result is needed, since a
	// zero-length array has nothing to change.
	public static final com.prilavia.adm.test.unit.json.CollectionTestParent[] EMPTY_ARRAY = new com.prilavia.adm.test.unit.json.CollectionTestParent[0];
    private final static int _fidStringMapField = 4;

    private final static int _fidLongMapField = 5;

    private final static int _fidByteXMapField = 6;

    private final static int _fidCharXMapField = 7;

    private final static int _fidShortXMapField = 8;

    private final static int _fidIntXMapField = 9;

    private final static int _fidLongXMapField = 10;

    private final static int _fidFloatXMapField = 11;

    private final static int _fidDoubleXMapField = 12;

    private final static int _fidStringXMapField = 13;

    private final static int _fidEntityField = 14;

	// Written and read as the "_xFieldBitmask_" JSON property; the reference is final, so the
	// array is always one long wide.
	@com.fasterxml.jackson.annotation.JsonProperty( value= "_xFieldBitmask_" )
	private final long[] _fieldBitmask = new long[1];

	// Refreshed from getType() at the start of every sync, so the JSON written always carries the
	// node's current type under "xRogType", the first name in the property order.
	@com.fasterxml.jackson.annotation.JsonProperty( value= "xRogType" )
	private short _xRogType;

	// Passes grid -1, no id and no JSON, so the delegated constructor skips deserialization and
	// the node starts with every child slot empty.
	CollectionTestParent() throws Exception {
	    this(-1, null, null);
	}

	// The base constructor runs first with type 205, the same typeId named in the factory
	// annotation, so the node state exists before any JSON is read into it. Parse failures from
	// deserializeFromJson reach the caller as RuntimeException.
	CollectionTestParent( int grid, com.eaio.uuid.UUID id, java.lang.String json ) throws Exception {
	    super((short)-1, (short)-1, (short)205, id, true, grid);
	    if (json != null) {
	        deserializeFromJson(json);
	    }
	}

	// Every static create method hands off to the matching Factory method rather than calling the
	// constructors here, so they are reachable from outside the package.
	public static CollectionTestParent create(int grid) {
		return com.prilavia.adm.test.unit.json.Factory.createCollectionTestParent(grid);
	}

	public static CollectionTestParent create(int grid, com.eaio.uuid.UUID id) {
		return com.prilavia.adm.test.unit.json.Factory.createCollectionTestParent(grid, id);
	}

	public static CollectionTestParent createFromRawJson(int grid, java.lang.String json) { 
		return com.prilavia.adm.test.unit.json.Factory.createCollectionTestParentFromRawJson(grid, json);
	}

	public static CollectionTestParent createFromJson(int grid, java.lang.String json) { 
		return com.prilavia.adm.test.unit.json.Factory.createCollectionTestParentFromJson(grid, json);
	}

	public static CollectionTestParent createFromSerializedJson(int grid, java.nio.ByteBuffer serializedJson) { 
		return com.prilavia.adm.test.unit.json.Factory.createCollectionTestParentFromSerializedJson(grid, serializedJson);
	}

	public static CollectionTestParent createFromSerializedJson(int grid, byte[] serializedJson) {
		return com.prilavia.adm.test.unit.json.Factory.createCollectionTestParentFromSerializedJson(grid, serializedJson);
	}

	// Short alias that takes the same byte-array path as createFromSerializedJson.
	public static CollectionTestParent createFrom(int grid, byte[] serializedJson) {
		return createFromSerializedJson(grid, serializedJson);
	}

	// The body is empty, and every deserialize method calls this before reading. Jackson therefore
	// updates this object on top of whatever it already holds, so a child that is not named in the
	// incoming JSON stays where it is.
	public final void clearContent() {
		
	}


	// JSON is the only encoding; both protobuf methods throw UnsupportedOperationException.
	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {
	    throw new UnsupportedOperationException();
	}

	// sync leaves the JSON as the node's message, and that text is returned. The finally block
	// sets the message back to null even if the cast throws, so no stale text outlives the call.
	public final java.lang.String serializeToRawJson() {
	    try {
	        sync();
	        return (java.lang.String)getMessage();
	    } finally {
	        setMessage(ENCODING_TYPE_JSON, null);
	    }
	}

	@Override
	public final java.lang.String serializeToJson() {
	    return serializeToRawJson();
	}

	@Override
	public final com.prilavia.adm.test.unit.json.CollectionTestParent deserializeFromProtobuf( com.google.protobuf.Message message ) {
	    throw new UnsupportedOperationException();
	}

	// withValueToUpdate(this) makes Jackson fill this instance instead of building a new one, and
	// the method returns this so calls can be chained. The message is cleared after reading, so
	// JSON cached by an earlier sync never stands for the new content. Every failure, parse errors
	// included, is wrapped in RuntimeException.
	public final com.prilavia.adm.test.unit.json.CollectionTestParent deserializeFromRawJson( java.lang.String json ) {
	    try {
	        clearContent();
	        Factory.mapper.reader().withValueToUpdate(this).readValue(json);
	        setMessage(ENCODING_TYPE_JSON, null);
	        return this;
	    } catch (Exception ex) {
	        throw new RuntimeException(ex);
	    }
	}

	@Override
	public final com.prilavia.adm.test.unit.json.CollectionTestParent deserializeFromJson( java.lang.String json ) {
	    return deserializeFromRawJson(json);
	}


    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }


	@Override
	protected final void onChildAddRollback( com.prilavia.rog.impl.RogNode node) { }

	@Override
	protected final void onChildRemoveRollback( com.prilavia.rog.impl.RogNode node) { }

	// The target slot is picked by runtime type. The processed flag stops the checks at the first
	// match, so a node that is an instance of two listed types goes to the earlier slot. A null
	// node matches no instanceof test and ends in IllegalArgumentException with "null" in the
	// message, as does any unlisted type.
	@Override
	public final void addChild(com.prilavia.rog.IRogNode node) { 
		boolean processed = false;
		if (!processed && node instanceof ChildStringMap ) {
			setChild(4L, (ChildStringMap)node);
			processed = true;
		}
		if (!processed && node instanceof ChildLongMap ) {
			setChild(5L, (ChildLongMap)node);
			processed = true;
		}
		if (!processed && node instanceof Child1XByteMap ) {
			setChild(6L, (Child1XByteMap)node);
			processed = true;
		}
		if (!processed && node instanceof Child1XCharMap ) {
			setChild(7L, (Child1XCharMap)node);
			processed = true;
		}
		if (!processed && node instanceof Child1XShortMap ) {
			setChild(8L, (Child1XShortMap)node);
			processed = true;
		}
		if (!processed && node instanceof Child1XIntMap ) {
			setChild(9L, (Child1XIntMap)node);
			processed = true;
		}
		if (!processed && node instanceof Child1XLongMap ) {
			setChild(10L, (Child1XLongMap)node);
			processed = true;
		}
		if (!processed && node instanceof Child1XFloatMap ) {
			setChild(11L, (Child1XFloatMap)node);
			processed = true;
		}
		if (!processed && node instanceof Child1XDoubleMap ) {
			setChild(12L, (Child1XDoubleMap)node);
			processed = true;
		}
		if (!processed && node instanceof Child1XStringMap ) {
			setChild(13L, (Child1XStringMap)node);
			processed = true;
		}
		if (!processed && node instanceof Child1 ) {
			setChild(14L, (Child1)node);
			processed = true;
		}
		if (!processed) {
			throw new java.lang.IllegalArgumentException("node '" + node + "' is not a child of this object");
		}
	}

	// The slot is chosen by the argument's type alone and set to null, without comparing the
	// argument with the child actually stored. For example, passing any ChildLongMap empties slot
	// 5. Unlisted types and null throw IllegalArgumentException, as in addChild.
	@Override
	public final void removeChild(com.prilavia.rog.IRogNode node) { 
		boolean processed = false;
		if (!processed && node instanceof ChildStringMap ) {
			setChild(4L, (ChildStringMap)null);
			processed = true;
		}
		if (!processed && node instanceof ChildLongMap ) {
			setChild(5L, (ChildLongMap)null);
			processed = true;
		}
		if (!processed && node instanceof Child1XByteMap ) {
			setChild(6L, (Child1XByteMap)null);
			processed = true;
		}
		if (!processed && node instanceof Child1XCharMap ) {
			setChild(7L, (Child1XCharMap)null);
			processed = true;
		}
		if (!processed && node instanceof Child1XShortMap ) {
			setChild(8L, (Child1XShortMap)null);
			processed = true;
		}
		if (!processed && node instanceof Child1XIntMap ) {
			setChild(9L, (Child1XIntMap)null);
			processed = true;
		}
		if (!processed && node instanceof Child1XLongMap ) {
			setChild(10L, (Child1XLongMap)null);
			processed = true;
		}
		if (!processed && node instanceof Child1XFloatMap ) {
			setChild(11L, (Child1XFloatMap)null);
			processed = true;
		}
		if (!processed && node instanceof Child1XDoubleMap ) {
			setChild(12L, (Child1XDoubleMap)null);
			processed = true;
		}
		if (!processed && node instanceof Child1XStringMap ) {
			setChild(13L, (Child1XStringMap)null);
			processed = true;
		}
		if (!processed && node instanceof Child1 ) {
			setChild(14L, (Child1)null);
			processed = true;
		}
		if (!processed) {
			throw new java.lang.IllegalArgumentException("node '" + node + "' is not a child of this object");
		}
	}

	// The field ids are constants that fall by one per field in property order, from 32737 here to
	// 32727 for the entity field. They are separate numbers from the child slots 4 to 14.
	public static final int getStringMapFieldFieldId() {
		return 32737;
	}

	// Never returns null: an empty slot 4 gets a fresh ChildStringMap stored through setChild
	// before it is returned, so even a read adds a child to this node.
	@Override
	public final com.prilavia.adm.test.unit.json.ChildStringMap getStringMapField() {
		ChildStringMap val = (ChildStringMap)getChild(4L);
		if (val == null) {
			setChild(4L, val = ChildStringMap.create());
		}
		return val;
	}

	public static final int getLongMapFieldFieldId() {
		return 32736;
	}

	// Same create-on-first-read pattern, here on slot 5; the getters for slots 6 to 13 below
	// follow it with their own child types.
	@Override
	public final com.prilavia.adm.test.unit.json.ChildLongMap getLongMapField() {
		ChildLongMap val = (ChildLongMap)getChild(5L);
		if (val == null) {
			setChild(5L, val = ChildLongMap.create());
		}
		return val;
	}

	public static final int getByteXMapFieldFieldId() {
		return 32735;
	}

	@Override
	public final com.prilavia.adm.test.unit.json.Child1XByteMap getByteXMapField() {
		Child1XByteMap val = (Child1XByteMap)getChild(6L);
		if (val == null) {
			setChild(6L, val = Child1XByteMap.create());
		}
		return val;
	}

	public static final int getCharXMapFieldFieldId() {
		return 32734;
	}

	@Override
	public final com.prilavia.adm.test.unit.json.Child1XCharMap getCharXMapField() {
		Child1XCharMap val = (Child1XCharMap)getChild(7L);
		if (val == null) {
			setChild(7L, val = Child1XCharMap.create());
		}
		return val;
	}

	public static final int getShortXMapFieldFieldId() {
		return 32733;
	}

	@Override
	public final com.prilavia.adm.test.unit.json.Child1XShortMap getShortXMapField() {
		Child1XShortMap val = (Child1XShortMap)getChild(8L);
		if (val == null) {
			setChild(8L, val = Child1XShortMap.create());
		}
		return val;
	}

	public static final int getIntXMapFieldFieldId() {
		return 32732;
	}

	@Override
	public final com.prilavia.adm.test.unit.json.Child1XIntMap getIntXMapField() {
		Child1XIntMap val = (Child1XIntMap)getChild(9L);
		if (val == null) {
			setChild(9L, val = Child1XIntMap.create());
		}
		return val;
	}

	public static final int getLongXMapFieldFieldId() {
		return 32731;
	}

	@Override
	public final com.prilavia.adm.test.unit.json.Child1XLongMap getLongXMapField() {
		Child1XLongMap val = (Child1XLongMap)getChild(10L);
		if (val == null) {
			setChild(10L, val = Child1XLongMap.create());
		}
		return val;
	}

	public static final int getFloatXMapFieldFieldId() {
		return 32730;
	}

	@Override
	public final com.prilavia.adm.test.unit.json.Child1XFloatMap getFloatXMapField() {
		Child1XFloatMap val = (Child1XFloatMap)getChild(11L);
		if (val == null) {
			setChild(11L, val = Child1XFloatMap.create());
		}
		return val;
	}

	public static final int getDoubleXMapFieldFieldId() {
		return 32729;
	}

	@Override
	public final com.prilavia.adm.test.unit.json.Child1XDoubleMap getDoubleXMapField() {
		Child1XDoubleMap val = (Child1XDoubleMap)getChild(12L);
		if (val == null) {
			setChild(12L, val = Child1XDoubleMap.create());
		}
		return val;
	}

	public static final int getStringXMapFieldFieldId() {
		return 32728;
	}

	@Override
	public final com.prilavia.adm.test.unit.json.Child1XStringMap getStringXMapField() {
		Child1XStringMap val = (Child1XStringMap)getChild(13L);
		if (val == null) {
			setChild(13L, val = Child1XStringMap.create());
		}
		return val;
	}

	public static final int getEntityFieldFieldId() {
		return 32727;
	}

	// Compares references with the stored child, so storing the same instance again, or null while
	// the slot is already empty, makes no setChild call. A null argument while a child is stored
	// empties slot 14.
	@Override
	public final void setEntityField( com.prilavia.adm.test.unit.json.Child1 val ) {
		if (val != getEntityField()) {
			setChild(14L, val);
		}
	}

	// A chaining form of setEntityField that returns this; JsonIgnore keeps Jackson from treating
	// it as a property.
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.json.CollectionTestParent entityField( com.prilavia.adm.test.unit.json.Child1 val ) {
		setEntityField(val);
		return this;
	}

	// Unlike the map getters this never creates a child, so it returns null while slot 14 is
	// empty.
	@Override
	public final com.prilavia.adm.test.unit.json.Child1 getEntityField() {
		return (com.prilavia.adm.test.unit.json.Child1)getChild(14L);
	}

	// JsonIgnore keeps this accessor and the defaulting overload below out of Jackson's property
	// handling, so only the plain getter and setter describe the entity field.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.json.Child1 getEntityFieldOrThrow() {
		// Throws when no child object is stored.
		if (!hasEntityField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getEntityField();
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.json.Child1 getEntityField( com.prilavia.adm.test.unit.json.Child1 defaultIfNotSet) {
		// The default is returned only when no child object is stored; otherwise the stored value
		// is returned.
		return hasEntityField() ? getEntityField() : defaultIfNotSet;
	}

	// Routed through setEntityField with null, so clearing an already empty slot makes no setChild
	// call.
	@Override
	public final void clearEntityField() {
		setEntityField((com.prilavia.adm.test.unit.json.Child1)null);
	}

	@Override
	public final boolean hasEntityField() {
		// Presence is read from child slot 14, so the field counts as set whenever a child object
		// is stored there.
		return getChild(14L) != null;
	}

	// The IOException catch covers the checked exception declared by getBytes(String). The finally
	// block clears the message whether encoding succeeds or fails.
	@Override
	public final byte[] serializeToByteArray() {
	    try {
	        sync();
	        try {
	            return ((java.lang.String)getMessage()).getBytes("UTF-8");
	        } catch (java.io.IOException ex) {
	            throw new RuntimeException(ex);
	        }
	    } finally {
	        setMessage(ENCODING_TYPE_JSON, null);
	    }
	}

	// ByteBuffer.wrap shares the returned array instead of copying it; the buffer starts at
	// position 0 with its limit at the array length.
	@Override
	public final java.nio.ByteBuffer serializeToByteBuffer() {
	    try {
	        return java.nio.ByteBuffer.wrap(serializeToByteArray());
	    } finally {
	        setMessage(ENCODING_TYPE_JSON, null);
	    }
	}

	// The packet body is cast to PktBodyText and given the JSON text, so a body of any other type
	// fails with ClassCastException; the message is still cleared in the finally block.
	@Override
	public final com.prilavia.pkt.PktPacket serializeToPacket() {
	    try {
	        sync();
	        final com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
	        ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).setText((java.lang.String)getMessage());
	        return packet;
	    } finally {
	        setMessage(ENCODING_TYPE_JSON, null);
	    }
	}

	// ByteString decodes the bytes as UTF-8 before Jackson reads them. A null array fails inside
	// the try and surfaces as a RuntimeException.
	@Override
	public final com.prilavia.adm.test.unit.json.CollectionTestParent deserializeFromByteArray( byte[] array) {
	    try {
	        final java.lang.String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
	        clearContent();
	        Factory.mapper.reader().withValueToUpdate(this).readValue(val);
	        setMessage(ENCODING_TYPE_JSON, null);
	        return this;
	    } catch (Exception ex) {
	        throw new RuntimeException(ex);
	    }
	}

	// mark and reset restore the caller's position after copyFrom advances it. For example,
	// position 3 and limit 10 decode 7 bytes and leave the position at 3. mark() runs outside the
	// try, so a null buffer throws NullPointerException without wrapping.
	@Override
	public final com.prilavia.adm.test.unit.json.CollectionTestParent deserializeFromByteBuffer( java.nio.ByteBuffer buffer) {
	    buffer.mark();
	    try {
	        final java.lang.String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
	        clearContent();
	        Factory.mapper.reader().withValueToUpdate(this).readValue(val);
	        setMessage(ENCODING_TYPE_JSON, null);
	        return this;
	    } catch (Exception ex) {
	        throw new RuntimeException(ex);
	    } finally {
	        buffer.reset();
	    }
	}

	// The packet must carry a text body, as serializeToPacket writes one. A wrong body type or a
	// null packet fails inside the try and is rethrown as RuntimeException.
	@Override
	public final com.prilavia.adm.test.unit.json.CollectionTestParent deserializeFromPacket( com.prilavia.pkt.PktPacket packet) {
	    try {
	        final java.lang.String val = ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText();
	        clearContent();
	        Factory.mapper.reader().withValueToUpdate(this).readValue(val);
	        setMessage(ENCODING_TYPE_JSON, null);
	        return this;
	    } catch (Exception ex) {
	        throw new RuntimeException(ex);
	    }
	}

	// Serializes the whole node with the shared Factory.mapper into memory, decodes it as UTF-8
	// and stores it as the message. The serialize methods read that message and then clear it.
	// Runtime exceptions pass through unchanged, and checked ones are wrapped.
	@Override
	public final void sync() {

	    _xRogType = getType();
	    final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
	    try {
	        Factory.mapper.writeValue(baos, this);
	        setMessage(ENCODING_TYPE_JSON, new java.lang.String(baos.toByteArray(), "utf-8"));
	    } catch (Exception e) {
	        if (e instanceof RuntimeException) {
	            throw (RuntimeException)e;
	        } else {
	            throw new RuntimeException(e);
	        }
	    }
	}

	@Override
	public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
	    return com.prilavia.ods.IStoreObject.EncodingType.Json;
	}

	// The packet forms of serialize and deserialize delegate to the packet methods.
	@Override
	public final com.prilavia.pkt.PktPacket serialize() {
	    return serializeToPacket();
	}

	@Override
	public final com.prilavia.adm.test.unit.json.CollectionTestParent deserialize(com.prilavia.pkt.PktPacket packet) {
	    return deserializeFromPacket(packet);
	}

	// processed is never set, so every field id goes to the base class and this class handles none
	// itself; it returns this for chaining.
	public final com.prilavia.ods.IStoreObject setFieldValue(int fieldId, Object value) {
	    boolean processed = false;
	    if (!processed) {
	        super.setFieldValue(fieldId, value);
	    }
	    return this;
	}
	// Builds a fresh ObjectMapper on each call instead of using Factory.mapper. With
	// auto-detection off, only annotated members are written. Empty objects are allowed,
	// indentation follows the runtime setting "nv.indent.json" (false when absent), and dates use
	// yyyyMMdd-HH:mm:ss.SSS in GMT.
	@Override
	public final java.lang.String toJsonString(boolean includeStoreObjectMetadata, java.lang.String customStoreMetadataRootElementName, java.lang.String customDataRootElementName) {
	    final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
	    final boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
	    mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
	          .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
	          .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
	          .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
	          .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
	          .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
	          .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
	          .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
	          .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);

	    java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
	    dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
	    mapper.setDateFormat(dateFormat);

	    final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
	    try {

	        // The object is wrapped in a two-key JSON object. With null names and no indent the
	        // output is {"metadata":M, "data": O}, where M comes from metadataToJsonString and O
	        // from the mapper. The root names are inserted as given, without JSON escaping.
	        if (includeStoreObjectMetadata) {
	            final java.lang.StringBuffer sb = new java.lang.StringBuffer();
	            sb.append("{\"").append(customStoreMetadataRootElementName == null ? "metadata" : customStoreMetadataRootElementName).append("\":");
	            sb.append(this.metadataToJsonString()).append(",");
	            sb.append(indent ? "\n" : " ");
	            sb.append("\"").append(customDataRootElementName == null ? "data" : customDataRootElementName).append("\":");
	            sb.append(indent ? "\n" : " ");
	            baos.write(sb.toString().getBytes("utf-8"));
	        }

	        mapper.writeValue(baos, this);

	        // Closes the wrapper opened above, with a newline before the brace when indenting;
	        // without metadata the mapper output stands alone.
	        if (includeStoreObjectMetadata) {
	            baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
	        }

	        return new java.lang.String(baos.toByteArray(), "utf-8");
	    } catch (Exception e) {
	        if (e instanceof RuntimeException) {
	            throw (RuntimeException)e;
	        } else {
	            throw new RuntimeException(e);
	        }
	    }

	}

	// Plain form of the method above: no metadata wrapper, only the object's own JSON.
	@Override
	public final java.lang.String toJsonString() {
	    return toJsonString(false, null, null);
	}

    // Visits the fields in the same order as the JSON property order. The map getters create any
    // missing children during a visit, while the entity field is passed as null when unset.
    @java.lang.Override
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
        visitField(visitor, "stringMapField", getStringMapField());
        visitField(visitor, "longMapField", getLongMapField());
        visitField(visitor, "byteXMapField", getByteXMapField());
        visitField(visitor, "charXMapField", getCharXMapField());
        visitField(visitor, "shortXMapField", getShortXMapField());
        visitField(visitor, "intXMapField", getIntXMapField());
        visitField(visitor, "longXMapField", getLongXMapField());
        visitField(visitor, "floatXMapField", getFloatXMapField());
        visitField(visitor, "doubleXMapField", getDoubleXMapField());
        visitField(visitor, "stringXMapField", getStringXMapField());
        visitField(visitor, "entityField", getEntityField());
    }

	
	// Always reports valid, and getValidationErrors adds no errors; it only rejects a null results
	// list with IllegalStateException.
	@Override
	public final boolean isValid() {
		return true;	
	}

	@Override
	public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results,	java.lang.String errorPrefix) {
		if (results == null)
			throw new IllegalStateException("Results list cannot be null.");
	}

	// Appends super.toString(), then the size of each map child inside braces, for example "
	// {StringMapField=0,LongMapField=0,...}". Because the getters create missing children,
	// printing a fresh node fills slots 4 to 13.
	@Override
	public final java.lang.String toString() {
	    final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
	    dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

	    final StringBuilder builder = new StringBuilder();

	    builder.append(super.toString());
	    builder.append(" {");

	    int c = 0;
	    // c++ yields 0 only on the first entry, so every entry after the first gets a leading
	    // comma and the list never starts with one.
	    builder.append(0 == c++ ? "" : ",").append("StringMapField=").append(getStringMapField().size());
	    builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
	    builder.append(0 == c++ ? "" : ",").append("ByteXMapField=").append(getByteXMapField().size());
	    builder.append(0 == c++ ? "" : ",").append("CharXMapField=").append(getCharXMapField().size());
	    builder.append(0 == c++ ? "" : ",").append("ShortXMapField=").append(getShortXMapField().size());
	    builder.append(0 == c++ ? "" : ",").append("IntXMapField=").append(getIntXMapField().size());
	    builder.append(0 == c++ ? "" : ",").append("LongXMapField=").append(getLongXMapField().size());
	    builder.append(0 == c++ ? "" : ",").append("FloatXMapField=").append(getFloatXMapField().size());
	    builder.append(0 == c++ ? "" : ",").append("DoubleXMapField=").append(getDoubleXMapField().size());
	    builder.append(0 == c++ ? "" : ",").append("StringXMapField=").append(getStringXMapField().size());
	    // The entity field is printed only when a child object is stored, so an unset entity leaves
	    // no trailing entry.
	    if (hasEntityField()) builder.append(0 == c++ ? "" : ",").append("EntityField=").append(getEntityField());
	    builder.append("}");

	    return builder.toString();
	}

}
