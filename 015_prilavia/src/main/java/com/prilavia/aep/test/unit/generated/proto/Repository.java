/*
 * Wraps a protobuf Model.Repository as a graph node with two scalar fields and four child nodes.
 * The scalars live in the proto state, which is either an immutable message or a builder of
 * pending edits, converted lazily between the two. The children live in numbered child slots of
 * the base node. Setters write into the builder, and the serialize methods build a message,
 * publish it through setMessage, then return to builder mode. A one-word field bitmask travels in
 * JSON so that deserializeFromJson can tell unset fields from defaults.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Jackson writes properties in this order; xRogType comes first so readers see the node type
 * before the payload.
 */
@JsonPropertyOrder({"xRogType", "fixlenField", "varlenField", "entityField", "queueField", "stringMapField", "longMapField"})
@AdmGenerated(encoding="Protobuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:40 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-3, ofid=-3, typeId=103)
public final class Repository extends RogContainerNode implements IRepository, IRogJsonizable
{
    public final static Repository[] EMPTY_ARRAY = new Repository[0];
    // Field ids accepted by setFieldValue; the ids 6 to 9 are also the child slot numbers used by
    // setChild and getChild.
    private final static int _fidFixlenField = 4;
    private final static int _fidVarlenField = 5;
    private final static int _fidEntityField = 6;
    private final static int _fidQueueField = 7;
    private final static int _fidStringMapField = 8;
    private final static int _fidLongMapField = 9;
    
    // Reflective accessor used by recordFieldUpdate; a null value clears the field instead of
    // setting it.
    private static final RogField<Repository,Integer> _idxFixlenField = new RogField<Repository,Integer>(4, "fixlenField", Repository.class, "fixlenField", Integer.class, null) {	
		private static final long serialVersionUID = 1L;
		@Override public final void setValue(Repository node, Integer value) { if (value == null) node.clearFixlenField(); else node.setFixlenField(value); }
		@Override public final Integer getValue(Repository node) { return node.getFixlenField(); }
	};
	
	private static final RogField<Repository,String> _idxVarlenField = new RogField<Repository,String>(5, "varlenField", Repository.class, "varlenField", String.class, null) {	
		private static final long serialVersionUID = 1L;
		@Override public final void setValue(Repository node, String value) { if (value == null) node.clearVarlenField(); else node.setVarlenField(value); }
		@Override public final String getValue(Repository node) { return node.getVarlenField(); }
	};
	
	// Lists only the two scalar accessors and is what the static getFields returns; the child
	// fields have no entry.
	private static final java.util.ArrayList<RogField<? extends RogNode,?>> fields = new java.util.ArrayList<RogField<? extends RogNode,?>>(RogNode.getFields().size()+2);
	static {
		fields.add(_idxFixlenField);
		fields.add(_idxVarlenField);
	}
	
	// Fields
	@JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[1];
    	    
    // The proto message we wrap
    private Model.Repository _protoMessage;
    // Builder holding pending changes, instanced lazily.
    private Model.Repository.Builder _protoBuilder;
    
    /**
     * Construct the instance.
     */
    Repository() { this(null, null); }
    /**
     * Construct the instance from a protobuf message
     * 
     * @param protoMessage the protobuf message to deserialize this object's state from
     */
    Repository(com.eaio.uuid.UUID id, Model.Repository protoMessage) {
        // Passing a message adopts it as the current state; otherwise the base node is told there
        // is no encoded message yet, so isDirty reports true.
        super((short)-3, (short)-3, (short)103, id, true);
        if (protoMessage != null) message(protoMessage);
        else setMessage(ENCODING_TYPE_PROTOBUF, null);
    }
	
	/** Factory methods */
	public static Repository create() { return Factory.createRepository(); }
	// Each create variant delegates to Factory; createFrom is only an alias for the byte array
	// form.
	public static Repository create(final com.eaio.uuid.UUID id) { return Factory.createRepository(id); }
	public static Repository createFromProtoMessage(final Model.Repository protoMessage) { return Factory.createRepositoryFromProtoMessage(protoMessage); }
	public static Repository createFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) { return Factory.createRepositoryFromSerializedProtoMessage(serializedProtoMessage); }
	public static Repository createFromSerializedProtoMessage(final byte[] serializedProtoMessage) { return Factory.createRepositoryFromSerializedProtoMessage(serializedProtoMessage); }
	public static Repository createFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage) { return Factory.createRepositoryFromSerializedProtoMessage(serializedProtoMessage); }
	public static Repository createFrom(final byte[] serializedProtoMessage) { return Repository.createFromSerializedProtoMessage(serializedProtoMessage); }
	public static Repository createFromRawJson(final String json) { return Factory.createRepositoryFromRawJson(json); }
	public static Repository createFromJson(final String json) { return Factory.createRepositoryFromJson(json); }
    
	// Always written, even when no other property is, so JSON output carries the node type.
	@JsonProperty("xRogType") @JsonInclude(JsonInclude.Include.ALWAYS)
	private final short getXRogType() { return getType(); }
	
	@SuppressWarnings("unchecked")
	private final void clearCachedFieldValues() {
	}
	        
    // Resets only the two scalar fields; the child slots keep their nodes.
    @SuppressWarnings("unchecked")
    public final void clearContent() {
		clearFixlenField();
		clearVarlenField();
	}
    // Bit 0 mirrors hasFixlenField and bit 1 mirrors hasVarlenField, so a node with only
    // varlenField set ends with mask 0x2.
    public final void syncFieldBitmask() { 
        if (hasFixlenField()) _fieldBitmask[0] |= 0x01L;
		else _fieldBitmask[0] &= ~0x01L;
		if (hasVarlenField()) _fieldBitmask[0] |= 0x02L;
		else _fieldBitmask[0] &= ~0x02L;
    }	
	// Reverse of syncFieldBitmask, run after a JSON read: with mask 0x2, fixlenField is cleared
	// and varlenField is kept.
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 0x1L) == 0) clearFixlenField();
		if ((_fieldBitmask[0] & 0x2L) == 0) clearVarlenField();
	}
	// Proto Message
    
    private final Model.Repository.Builder builder() {
    	// Once a builder exists it is the authoritative state, so any message cached alongside it
    	// by message() is dropped and the base node's copy is reset before edits continue.
    	if (_protoBuilder != null) {
    		if (_protoMessage != null) {
    			_protoMessage = null;
    			setMessage(ENCODING_TYPE_PROTOBUF, null);
    		}
			return _protoBuilder;
		}
    	// Switching from a parsed message to edit mode copies every field into a new builder and
    	// restamps the type, then discards the message so the two cannot disagree.
    	if (_protoMessage != null) { 
    		_protoBuilder = Model.Repository.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			_protoBuilder.setXRogType(getType());
    	
	    	_protoMessage = null;
	    	setMessage(ENCODING_TYPE_PROTOBUF, null);
	    	return _protoBuilder;
    	}
    	// With neither state present, start from an empty builder carrying only the node type.
    	_protoBuilder = Model.Repository.newBuilder();
    	_protoBuilder.setXRogType(getType());
    	return _protoBuilder;
    }
    
    // Returns a built snapshot; it is cached while the builder stays in place, so both may be
    // non-null until the next builder() call.
    public final Model.Repository message() {
    	if (_protoMessage != null) return _protoMessage;
    	if (_protoBuilder != null) {
    		_protoMessage = _protoBuilder.build();
        	return _protoMessage;
    	}
    	
    	// Nothing was ever set, so an empty message stamped with the type is built and the
    	// temporary builder is discarded.
    	_protoBuilder = Model.Repository.newBuilder();
    	_protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;        
        return _protoMessage;    	
    }
    
    // Read path for the getters: it prefers pending edits and never builds a message, so reads do
    // not discard the builder.
    private final Model.RepositoryOrBuilder messageOrBuilder() {
    	if (_protoBuilder != null) return _protoBuilder;
    	if (_protoMessage != null) return _protoMessage;
    	
    	_protoBuilder = Model.Repository.newBuilder();
    	_protoBuilder.setXRogType(getType());
    	return _protoBuilder;   	
    }
    
    // Adopting an external message discards pending edits and publishes the message to the base
    // node.
    private final void message(final Model.Repository val) {
    	_protoMessage = val;
    	_protoBuilder = null;
        setMessage(ENCODING_TYPE_PROTOBUF, val);    	
    }  
    
    // Dirty means either pending edits or no built message at all.
    public final boolean isDirty() {
    	return _protoBuilder != null || _protoMessage == null;
    }
    
    @Override
    public final void setAsReadOnly() {
    	super.setAsReadOnly();
    }
    @SuppressWarnings("unchecked")
    protected final void onChildAddRollback(final RogNode node) {
    }
    @SuppressWarnings("unchecked")
    protected final void onChildRemoveRollback(final RogNode node) {
    }
    // Picks the child slot from the node's runtime type; each check is guarded by processed, so
    // only the first match applies, and any other type is rejected.
    public final void addChild(final IRogNode node) {
        // checked typed
        boolean processed = false;
        if (processed == false && node instanceof Child1) {
			this.<Child1>setChild(6, (Child1)node); 
        	processed = true;
        }
        if (processed == false && node instanceof ChildQueue) {
			setChild(7, (ChildQueue)node); 
        	processed = true;
        }
        if (processed == false && node instanceof ChildStringMap) {
			setChild(8, (ChildStringMap)node); 
        	processed = true;
        }
        if (processed == false && node instanceof ChildLongMap) {
			setChild(9, (ChildLongMap)node); 
        	processed = true;
        }
        if (processed == false) throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
    }
    // The slot to clear is chosen from the node's type alone, in the same order as addChild.
    public final void removeChild(final IRogNode node) throws IllegalArgumentException {
        // checked typed
        boolean processed = false;
        if (processed == false && node instanceof Child1) {
        	setChild(6, null); 
        	processed = true;
        }
        if (processed == false && node instanceof ChildQueue) {
        	setChild(7, null); 
        	processed = true;
        }
        if (processed == false && node instanceof ChildStringMap) {
        	setChild(8, null); 
        	processed = true;
        }
        if (processed == false && node instanceof ChildLongMap) {
        	setChild(9, null); 
        	processed = true;
        }
        if (processed == false) throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
    }

    // These static ids are not the same numbers as the _fid constants used by setFieldValue.
    public static final int getFixlenFieldFieldId() { return 34; }
	@Override
	@JsonProperty("fixlenField")
	public final void setFixlenField(final int val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
		final int old = getFixlenField();
		// An update is recorded only when the value changes; an unset field reads as 0, so setting
		// 0 on a fresh node records nothing but still marks the field present.
		if (val != old) recordFieldUpdate(_idxFixlenField, old, val);
		builder().setFixlenField(val);
	}	
	@Override
	@JsonProperty("fixlenField") @JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getFixlenField() {
		// Unset reads as 0, so use hasFixlenField to tell unset from an explicit zero.
		return messageOrBuilder().hasFixlenField()  ? messageOrBuilder().getFixlenField() : 0; 
	}	
	@Override
	public final void clearFixlenField() {
		builder().clearFixlenField();	
	}	
	@Override
	public final boolean hasFixlenField() {
		return messageOrBuilder().hasFixlenField();
	}

	public static final int getVarlenFieldFieldId() { return 35; }
	@Override
	@JsonProperty("varlenField")
	public final void setVarlenField(final String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
		final String old = getVarlenField();
		// Records a change for a null that replaces a value, or for a non-null value not equal to
		// the old one; null over null records nothing.
		if ((val == null && val != old) || (val != null && !val.equals(old))) recordFieldUpdate(_idxVarlenField, old, val);
		// A null value clears the proto field, because protobuf setters do not take null.
		if (val != null) builder().setVarlenField(val);
		else builder().clearVarlenField();
	}	
	@Override
	@JsonProperty("varlenField") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getVarlenField() {
		return messageOrBuilder().hasVarlenField()  ? messageOrBuilder().getVarlenField() : null; 
	}	
	@Override
	@JsonIgnore
	public final void lendVarlenField(final com.prilavia.lang.XString val){
		// An absent, uninitialized or null XString clears the field the same way as
		// setVarlenField(null).
		if (val == null || !val.isInitialized() || val.isNull()) {
			setVarlenField( (String) null);
		} else {
			// Only immutable XStrings are taken; a mutable one throws before any change is made.
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			setVarlenField( val.getValue());		}
	}
	@Override
	@JsonIgnore
	public final void setVarlenFieldFrom(final long val) { setVarlenField( String.valueOf(val)); }
	@Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getVarlenFieldTo(final com.prilavia.lang.XString.Factory<T> factory) { 
		final String val = getVarlenField();
		// A missing value returns null without calling the factory.
		return val != null ? factory.create(val, false) : null;
	}
	@Override
	@JsonIgnore
	public final void setVarlenFieldFrom(final com.prilavia.lang.XString val) { setVarlenField(val != null ? val.getValue() : null); }
	@Override
	@JsonIgnore
	public final void getVarlenFieldTo(final com.prilavia.lang.XString val) { val.setValue(getVarlenField()); }
	@JsonIgnore
	@Override
	public final com.prilavia.lang.XString getVarlenFieldUnsafe() {
		return com.prilavia.lang.XString.create(getVarlenField());
	}
	
	@Override
	public final void clearVarlenField() {
		builder().clearVarlenField();	
	}	
	@Override
	public final boolean hasVarlenField() {
		return messageOrBuilder().hasVarlenField();
	}

	public static final int getEntityFieldFieldId() { return 36; }
	@Override
	public final void setEntityField(final com.prilavia.aep.test.unit.generated.proto.Child1 val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// The same instance is not set again; passing null through clearEntityField empties slot
		// 6.
		if (val != getEntityField()) setChild(6, val);
	}	
	@Override
	public final com.prilavia.aep.test.unit.generated.proto.Child1 getEntityField() {
		return (com.prilavia.aep.test.unit.generated.proto.Child1)getChild(6);
	}	
	@Override
	public final void clearEntityField() { setEntityField(null); }
	@Override
	public final boolean hasEntityField() {
		return getChild(6) != null;
	}
	
	public static final int getQueueFieldFieldId() { return 37; }
	@Override
	public final com.prilavia.aep.test.unit.generated.proto.ChildQueue getQueueField() {
		com.prilavia.aep.test.unit.generated.proto.ChildQueue val = (com.prilavia.aep.test.unit.generated.proto.ChildQueue)getChild(7);
		// This getter has a side effect: an empty ChildQueue is created and attached on first
		// access, so the slot is never empty after a read. The map getters below do the same.
		if (val == null) setChild(7, val = com.prilavia.aep.test.unit.generated.proto.ChildQueue.create());
		return val;
				
	}

	public static final int getStringMapFieldFieldId() { return 38; }
	@Override
	public final com.prilavia.aep.test.unit.generated.proto.ChildStringMap getStringMapField() {
		com.prilavia.aep.test.unit.generated.proto.ChildStringMap val = (com.prilavia.aep.test.unit.generated.proto.ChildStringMap)getChild(8);
		if (val == null) setChild(8, val = com.prilavia.aep.test.unit.generated.proto.ChildStringMap.create());
		return val;
				
	}

	public static final int getLongMapFieldFieldId() { return 39; }
	@Override
	public final com.prilavia.aep.test.unit.generated.proto.ChildLongMap getLongMapField() {
		com.prilavia.aep.test.unit.generated.proto.ChildLongMap val = (com.prilavia.aep.test.unit.generated.proto.ChildLongMap)getChild(9);
		if (val == null) setChild(9, val = com.prilavia.aep.test.unit.generated.proto.ChildLongMap.create());
		return val;
				
	}

    // Serialization
	public final String serializeToRawJson() {
		// Raw form writes the current bitmask as it stands; call serializeToJson to refresh it
		// first.
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();	
		try { 
			Factory.mapper.writeValue(baos, this); 
			return new String( baos.toByteArray(), "utf-8");
		}
		catch (final Exception e) { 
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	public final String serializeToJson() {
		// Refreshes the bitmask so the JSON records which scalars are set.
		syncFieldBitmask();
		return serializeToRawJson();
	}
	@Override
	public final Model.Repository serializeToProtobuf() {
		// Builds and publishes the message so getMessage returns the current state.
		sync();
		final Model.Repository protoMessage = (Model.Repository)getMessage();
		// Returns to builder mode, so later edits go to a builder and not to the message handed
		// out.
		builder();
		return protoMessage;
	}
	@Override
	public final Repository deserializeFromProtobuf(final com.google.protobuf.Message message) {
		clearCachedFieldValues();
		message((Model.Repository)message);
		return this;
	}
	// Scalars are cleared first so that properties missing from the JSON do not keep old values;
	// Jackson then updates this instance in place, and any failure is wrapped in a
	// RuntimeException.
	public final Repository deserializeFromRawJson(final String json) {
		try { 
			// Restore content to new state
			clearContent(); 
			// Read json
			
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);        	
		}
		catch (final Exception e) { throw new RuntimeException(e); }
		return this;
	}
	@Override
	public final Repository deserializeFromJson(final String json) {
		deserializeFromRawJson(json);
		// Clears every scalar whose bitmask bit is 0, so fields the sender did not set stay unset
		// here.
		desyncFieldBitmask();
		return this;
	}
	public final byte[] serializeToByteArray() {
		sync();
		// The bytes come from the built message; builder() afterwards restores edit mode, as in
		// serializeToProtobuf.
		final byte[] bytes = message().toByteArray();
		builder();
		return bytes;    		
	}
	public final java.nio.ByteBuffer serializeToByteBuffer() {
		return java.nio.ByteBuffer.wrap(serializeToByteArray()); 
	}	
	public final PktPacket serializeToPacket() { 
		sync();
		final java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();
		// The packet body is filled by decoding the protobuf bytes just produced, using the
		// remaining byte count as the length.
		final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
		try {
			final PktPacket packet = PktFactory.getInstance().createPacket(257);			
			packet.getBody().deserialize(
				deserializeContext, 
				serializedMessage.remaining(),
				null
			);
			// serializeToByteBuffer already ended in builder mode; this call keeps that state on
			// return.
			builder();
			return packet;
		}
		catch (final Exception e) { 
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	@Override
	public final Repository deserializeFromByteArray(final byte[] array) {
		final Model.Repository val;
		try {
			val = Model.Repository.parseFrom(array);
		} catch(final com.google.protobuf.InvalidProtocolBufferException e) { 
			 throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}
	@Override
	public final Repository deserializeFromByteBuffer(final java.nio.ByteBuffer buffer) {
		// mark and reset leave the caller's buffer position unchanged, even when parsing fails.
		buffer.mark();
		final Model.Repository val;
		try {
			val = Model.Repository.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
		} catch(final com.google.protobuf.InvalidProtocolBufferException e) { 
			throw new RuntimeException(e);
		} catch(final java.io.IOException e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}
	@Override
	public final Repository deserializeFromPacket(final PktPacket packet) {
		final Model.Repository val;
		try {
			// Parses the packet body from offset 0; parse and I/O errors are rethrown as
			// RuntimeException.
			val = Model.Repository.parseFrom(packet.getBody().getBuffer().inputStream(0));
		} catch(final com.google.protobuf.InvalidProtocolBufferException e) { 
			throw new RuntimeException(e);
		} catch(final java.io.IOException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}
	public final void sync() {	
		// Publishes the current built message to the base node under the protobuf encoding.
		setMessage(ENCODING_TYPE_PROTOBUF, message());
	}
	public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() { return com.prilavia.ods.IStoreObject.EncodingType.Protobuf; }		
	public final PktPacket serialize() { 
		return serializeToPacket(); 
	}
	@Override
	@SuppressWarnings("unchecked")
	public final Repository deserialize(final PktPacket packet) {
		return deserializeFromPacket(packet);
	}
	// Field setter
	@SuppressWarnings({ "unchecked", "boxing" })
    public final com.prilavia.ods.IStoreObject setFieldValue(final int id, final Object val) { 
        boolean processed = false;
        // Writes straight to the builder, without the read-only check or the update recording done
        // by the public setters; ids other than 4 and 5 go to the base class.
        if (processed == false && id == _fidFixlenField) { builder().setFixlenField( (Integer)val); processed = true; }
        if (processed == false && id == _fidVarlenField) { if (val != null) builder().setVarlenField( (String)val); else builder().clearVarlenField(); processed = true; }
        if (!processed) super.setFieldValue(id, val);
        return this;
    }
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		final ObjectMapper mapper = new ObjectMapper();
		// Indentation comes from the runtime setting nv.indent.json and defaults to false; only
		// annotated members are serialized.
		final boolean indent = XRuntime.getValue("nv.indent.json", false);
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
			.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(SerializationFeature.INDENT_OUTPUT, indent)
			;	
		// Dates in the output use this pattern in GMT.
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();	
		try {
			if (includeMetadata) {
				final StringBuffer sb = new StringBuffer();
				// With metadata and no indentation the result has the shape {"metadata":<meta>,
				// "data": <object>}; null names fall back to metadata and data.
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		}
		catch (final Exception e) { 
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	public final String toJsonString() { return toJsonString(false, null, null); }
	// Visitor
	protected final void visitFields(final RogGraphVisitor visitor) {
		// The collection getters below create empty children when their slots are empty, so
		// visiting fills every child slot.
		visitField(visitor, "fixlenField", Integer.valueOf(getFixlenField()));
		visitField(visitor, "varlenField", getVarlenField());
		visitField(visitor, "entityField", getEntityField());
		visitField(visitor, "queueField", getQueueField());
		visitField(visitor, "stringMapField", getStringMapField());
		visitField(visitor, "longMapField", getLongMapField());
	}	
	public final static java.util.List<RogField<? extends RogNode,?>> getFields() { return fields; }
	// ToString
	
	@Override
	public final String toString() {	
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		// c counts the entries written, so only the first has no leading comma.
		int c = 0;
		if (hasFixlenField()) builder.append(0 == c++ ? "" : ",").append("FixlenField=").append(getFixlenField());
		if (hasVarlenField()) builder.append(0 == c++ ? "" : ",").append("VarlenField=").append(getVarlenField());
		if (hasEntityField()) builder.append(0 == c++ ? "" : ",").append("EntityField=").append(getEntityField());
		// The three collection fields always appear, as their sizes, and reading them creates
		// empty children if they are missing.
		builder.append(0 == c++ ? "" : ",").append("QueueField=").append((getQueueField()).size());
		builder.append(0 == c++ ? "" : ",").append("StringMapField=").append((getStringMapField()).size());
		builder.append(0 == c++ ? "" : ",").append("LongMapField=").append((getLongMapField()).size());
		builder.append("}");
		return builder.toString();
	}	
}
