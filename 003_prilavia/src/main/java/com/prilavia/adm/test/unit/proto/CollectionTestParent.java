/*
 * Represents a tree root node whose content is a protobuf message of type
 * Model.CollectionTestParent, with eleven child slots stored in the base RogRootNode: ten
 * collection children and one entity child of type Child1. Content lives in either an immutable
 * _protoMessage or a mutable _protoBuilder. builder() moves content into the builder for editing,
 * message() builds a message from it, and sync() publishes that message to the base class. Each
 * binary serializer calls sync(), encodes, then calls builder(), so the object ends in editing
 * state again. JSON goes through Jackson, and instances come from static create methods that
 * delegate to Factory.
 */
package com.prilavia.adm.test.unit.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.rog.impl.RogRootNode;
import com.prilavia.util.UtlBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.TimeZone;

/**
 * Jackson writes xRogType first, then the eleven child fields in the same order as their slot
 * indexes. The typeId of 205 matches the type code passed to the base constructor.
 */
@AdmGenerated(encoding="Protobuf" , compatLevel="4.1.0" , admVersion="Unknown Version" , date="3/6/24 10:39 PM" , buildInfo="${build.version.string}" ) @AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=205) @JsonPropertyOrder(value={"xRogType","stringMapField"
								,"longMapField"
								,"byteXMapField"
								,"charXMapField"
								,"shortXMapField"
								,"intXMapField"
								,"longXMapField"
								,"floatXMapField"
								,"doubleXMapField"
								,"stringXMapField"
								,"entityField"
								}) public final class CollectionTestParent extends RogRootNode implements ICollectionTestParent, IRogJsonizable {

	
				public static final CollectionTestParent[] EMPTY_ARRAY = new CollectionTestParent[]{};
				
				// Starts with grid -1, no id and no message, so the object begins empty.
				CollectionTestParent() {
					this(-1, null, null);
					
				}
								// The base node is given type code 205 and the caller's id and
								// grid. A supplied message is adopted through message(val), which
								// also records it in the base class. Without one, the base class
								// gets a null protobuf message and both local holders stay null,
								// so the first message() call builds an empty message that carries
								// only the type.
								CollectionTestParent(int grid, UUID id, Model.CollectionTestParent protoMessage) {
					super((short)-1, (short)-1, (short)205, id, true, grid);
					if (protoMessage != null) {
						this.message(protoMessage);
					} else
				{
					setMessage(ENCODING_TYPE_PROTOBUF, null);
				}
				}
				
				// Every create variant forwards to Factory; no construction logic lives here.
				public static CollectionTestParent create(int grid) {
				return Factory.createCollectionTestParent(grid);
			}
			
				public static CollectionTestParent create(int grid, UUID instanceid) {
				return Factory.createCollectionTestParent(grid, instanceid);
			}
			
			public static CollectionTestParent createFromProtoMessage(int grid, Model.CollectionTestParent protoMessage) {
				return Factory.createCollectionTestParentFromProtoMessage(grid, protoMessage);
			}
			public static CollectionTestParent createFromSerializedProtoMessage(int grid, ByteBuffer serializedProtoMessage) {
				return Factory.createCollectionTestParentFromSerializedProtoMessage(grid, serializedProtoMessage);
			}
			public static CollectionTestParent createFromSerializedProtoMessage(int grid, byte[] serializedProtoMessage) {
				return Factory.createCollectionTestParentFromSerializedProtoMessage(grid, serializedProtoMessage);
			}
			public static CollectionTestParent createFromSerializedProtoMessage(int grid, PktPacket serializedProtoMessage) {
				return Factory.createCollectionTestParentFromSerializedProtoMessage(grid, serializedProtoMessage);
			}
			// Alias for the byte-array overload of createFromSerializedProtoMessage.
			public static CollectionTestParent createFrom(int grid, byte[] serializedProtoMessage) {
				return createFromSerializedProtoMessage(grid, serializedProtoMessage);
			}
			public static CollectionTestParent createFromRawJson(int grid, String json) {
				return Factory.createCollectionTestParentFromRawJson(grid, json);
			}
			public static CollectionTestParent createFromJson(int grid, String json) {
				return Factory.createCollectionTestParentFromJson(grid, json);
			}
			// Private, but exposed to Jackson through @JsonProperty with ALWAYS inclusion, so
			// xRogType is written on every serialization. It returns the type code the constructor
			// gave the base node.
			@JsonProperty("xRogType") @JsonInclude(JsonInclude.Include.ALWAYS) private final short getXRogType() {
				return getType();
			}

			private final void clearCachedFieldValues() {
				
			}

			public final void clearContent() {
				
			}
			public final void syncFieldBitmask() {
				
			}
			public final void desyncFieldBitmask() {
				
			}
           	
				// A single long, which gives room for 64 field bits, serialized under the name
				// _xFieldBitmask_.
				@JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[1];
			 // With _protoBuilder, forms four states: message only (clean), builder only (being
			 // edited), both (message built from a builder that is still live), and neither
			 // (fresh). isDirty and the branches of builder() and message() depend on these
			 // states.
			 private Model.CollectionTestParent _protoMessage;
				private Model.CollectionTestParent.Builder _protoBuilder;			
					// Returns the editable builder and drops any cached message. If a builder
					// already exists, a cached message is discarded and the base message is nulled
					// so no stale copy stays published. If only a message exists, it is copied
					// into a new builder, the type is stamped, and then the message is dropped. If
					// neither exists, a fresh builder is created holding only the type.
					private final Model.CollectionTestParent.Builder builder() {
				if (_protoBuilder != null) {
					if (_protoMessage != null) {
						_protoMessage = null; 
						
							setMessage(ENCODING_TYPE_PROTOBUF, null);
						
					}
					return _protoBuilder;
				}
				else if (_protoMessage != null) {
					_protoBuilder = Model.CollectionTestParent.newBuilder();
					
							_protoBuilder.mergeFrom(_protoMessage);
							_protoBuilder.setXRogType(getType());
							_protoMessage = null;
							
								setMessage(ENCODING_TYPE_PROTOBUF, null);
							
					return _protoBuilder;
				}
				else {
					_protoBuilder = Model.CollectionTestParent.newBuilder();
					
							_protoBuilder.setXRogType(getType());
					return _protoBuilder;
				}
			}
			// Returns an immutable snapshot. When both holders are null, it builds a message
			// holding only the type and discards the temporary builder, so the object becomes
			// clean. When a builder exists, it keeps that builder, so a later builder() call
			// discards this cached message and continues editing the same builder.
			public final Model.CollectionTestParent message() {
				if (_protoMessage != null) {
					return _protoMessage; 
				} 
				else if (_protoBuilder != null) {
					
						_protoMessage = _protoBuilder.build();
						
					return _protoMessage;
				}
				else {
					_protoBuilder = Model.CollectionTestParent.newBuilder();
					
							_protoBuilder.setXRogType(getType());
					
						_protoMessage = _protoBuilder.build();
						_protoBuilder = null;
						
					return _protoMessage;
				}
			}
			// Replaces the content with val, throws away any builder edits, and publishes val to
			// the base class.
			private final void message(Model.CollectionTestParent val) {
				
					_protoMessage = val;
					_protoBuilder = null;
					
						setMessage(ENCODING_TYPE_PROTOBUF, val);
					
			}
			
							// The object is clean only when a message is held and no builder
							// exists. A fresh object is dirty, and so is one just serialized,
							// because the serializers end by calling builder(). One just
							// deserialized is clean.
							public final boolean isDirty() {
				return _protoBuilder != null || _protoMessage == null;
			}
			// sync() publishes the current message, and rc reads it back from the base class. The
			// following builder() call then clears both the local and the published message, but
			// rc is unaffected because protobuf messages are immutable.
			@Override public final Model.CollectionTestParent serializeToProtobuf() {
				sync(); Model.CollectionTestParent rc =  (Model.CollectionTestParent)getMessage(); builder(); return rc;
			}
			
			// Encodes with the shared Factory.mapper into memory and decodes the bytes as UTF-8.
			// Checked exceptions are wrapped in RuntimeException, and runtime ones are rethrown
			// unchanged.
			public final String serializeToRawJson() {
					java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
					try {
						Factory.mapper.writeValue(baos, this);
						return new String(baos.toByteArray(), "utf-8");
					} catch(Exception e) {
						if (e instanceof RuntimeException) throw (RuntimeException)e;
						else throw new RuntimeException(e);
					}
				}
			
			@Override public final String serializeToJson() {
				syncFieldBitmask();
				return this.serializeToRawJson();
			}
			// The cast throws ClassCastException for any other message type. Otherwise the new
			// message replaces all content and pending builder edits are lost.
			@Override public final CollectionTestParent deserializeFromProtobuf(com.google.protobuf.Message message) {
				clearCachedFieldValues();
				message((Model.CollectionTestParent) message);
				return this;
			}
			// withValueToUpdate makes Jackson fill this existing instance instead of creating a
			// new one. Any failure is wrapped in RuntimeException.
			public final CollectionTestParent deserializeFromRawJson(String json) {
						try {
							clearContent();
							Factory.mapper.reader().withValueToUpdate(this).readValue(json);	
							return this;
						} catch (Exception e) {
							throw new RuntimeException(e);
						}
					}			
			// The bitmask hook runs only after the raw read has finished populating the object.
			@Override public final CollectionTestParent deserializeFromJson(String json) {
				this.deserializeFromRawJson(json);
				desyncFieldBitmask();
				return this;
			}
			
						// Slot indexes into the base node's child storage, numbered 4 to 14. They
						// are separate from the public field ids returned by the get...FieldId
						// methods. Changing one moves where a child is stored.
						private static final int _fidStringMapField = 4;private static final int _fidLongMapField = 5;private static final int _fidByteXMapField = 6;private static final int _fidCharXMapField = 7;private static final int _fidShortXMapField = 8;private static final int _fidIntXMapField = 9;private static final int _fidLongXMapField = 10;private static final int _fidFloatXMapField = 11;private static final int _fidDoubleXMapField = 12;private static final int _fidStringXMapField = 13;private static final int _fidEntityField = 14;
			@Override protected final void onChildAddRollback(RogNode node) {
				
			}
			@Override protected final void onChildRemoveRollback(RogNode node) {
				
			}
			// Chooses the slot by the node's runtime type, and the first match wins. Adding a node
			// of an occupied type replaces the existing child. A null node matches no instanceof
			// test, so it ends in IllegalArgumentException, as does any unrelated type.
			@Override public final void addChild(IRogNode node){ 
		  		boolean processed = false;
			
				if (!processed && node instanceof ChildStringMap) {
					setChild(_fidStringMapField, (ChildStringMap)node);
					processed = true;
				}
				
				if (!processed && node instanceof ChildLongMap) {
					setChild(_fidLongMapField, (ChildLongMap)node);
					processed = true;
				}
				
				if (!processed && node instanceof Child1XByteMap) {
					setChild(_fidByteXMapField, (Child1XByteMap)node);
					processed = true;
				}
				
				if (!processed && node instanceof Child1XCharMap) {
					setChild(_fidCharXMapField, (Child1XCharMap)node);
					processed = true;
				}
				
				if (!processed && node instanceof Child1XShortMap) {
					setChild(_fidShortXMapField, (Child1XShortMap)node);
					processed = true;
				}
				
				if (!processed && node instanceof Child1XIntMap) {
					setChild(_fidIntXMapField, (Child1XIntMap)node);
					processed = true;
				}
				
				if (!processed && node instanceof Child1XLongMap) {
					setChild(_fidLongXMapField, (Child1XLongMap)node);
					processed = true;
				}
				
				if (!processed && node instanceof Child1XFloatMap) {
					setChild(_fidFloatXMapField, (Child1XFloatMap)node);
					processed = true;
				}
				
				if (!processed && node instanceof Child1XDoubleMap) {
					setChild(_fidDoubleXMapField, (Child1XDoubleMap)node);
					processed = true;
				}
				
				if (!processed && node instanceof Child1XStringMap) {
					setChild(_fidStringXMapField, (Child1XStringMap)node);
					processed = true;
				}
				
				if (!processed && node instanceof Child1) {
					setChild(_fidEntityField, (Child1)node);
					processed = true;
				}
				
				if (!processed) {
					throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
				}
				
			}
			// Empties the slot chosen by the node's runtime type without comparing the node to the
			// child stored there. Null or unrelated nodes throw IllegalArgumentException.
			@Override public final void removeChild(IRogNode node){
				boolean processed = false;
				
					if (!processed && node instanceof ChildStringMap) {
						setChild(_fidStringMapField, null);
						processed = true;
					}
					
					if (!processed && node instanceof ChildLongMap) {
						setChild(_fidLongMapField, null);
						processed = true;
					}
					
					if (!processed && node instanceof Child1XByteMap) {
						setChild(_fidByteXMapField, null);
						processed = true;
					}
					
					if (!processed && node instanceof Child1XCharMap) {
						setChild(_fidCharXMapField, null);
						processed = true;
					}
					
					if (!processed && node instanceof Child1XShortMap) {
						setChild(_fidShortXMapField, null);
						processed = true;
					}
					
					if (!processed && node instanceof Child1XIntMap) {
						setChild(_fidIntXMapField, null);
						processed = true;
					}
					
					if (!processed && node instanceof Child1XLongMap) {
						setChild(_fidLongXMapField, null);
						processed = true;
					}
					
					if (!processed && node instanceof Child1XFloatMap) {
						setChild(_fidFloatXMapField, null);
						processed = true;
					}
					
					if (!processed && node instanceof Child1XDoubleMap) {
						setChild(_fidDoubleXMapField, null);
						processed = true;
					}
					
					if (!processed && node instanceof Child1XStringMap) {
						setChild(_fidStringXMapField, null);
						processed = true;
					}
					
					if (!processed && node instanceof Child1) {
						setChild(_fidEntityField, null);
						processed = true;
					}
					
					if (!processed) {
						throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
					}
			}

			// The readOnly flag set by the base class is what setEntityField checks before any
			// change.
			@Override public final void setAsReadOnly() {
				super.setAsReadOnly();
			}			
      // Public field ids are fixed constants that run from 32737 down to 32727 in declaration
      // order, one per field.
      public static final int getStringMapFieldFieldId() {
		return 32737;
	}
			
			// Never returns null. When the slot is empty, an empty child is created and attached,
			// so merely reading the field changes the tree. The map getters below follow the same
			// rule. toString and visitFields call them, so those calls attach an empty child to
			// every unset map slot.
			@Override public final ChildStringMap getStringMapField() {
				ChildStringMap val = (ChildStringMap)getChild(_fidStringMapField);
				if (val == null) {
					setChild(_fidStringMapField, val = ChildStringMap.create()); 
				}
				return val;
			}
			public static final int getLongMapFieldFieldId() {
		return 32736;
	}
			
			@Override public final ChildLongMap getLongMapField() {
				ChildLongMap val = (ChildLongMap)getChild(_fidLongMapField);
				if (val == null) {
					setChild(_fidLongMapField, val = ChildLongMap.create()); 
				}
				return val;
			}
			public static final int getByteXMapFieldFieldId() {
		return 32735;
	}
			
			@Override public final Child1XByteMap getByteXMapField() {
				Child1XByteMap val = (Child1XByteMap)getChild(_fidByteXMapField);
				if (val == null) {
					setChild(_fidByteXMapField, val = Child1XByteMap.create()); 
				}
				return val;
			}
			public static final int getCharXMapFieldFieldId() {
		return 32734;
	}
			
			@Override public final Child1XCharMap getCharXMapField() {
				Child1XCharMap val = (Child1XCharMap)getChild(_fidCharXMapField);
				if (val == null) {
					setChild(_fidCharXMapField, val = Child1XCharMap.create()); 
				}
				return val;
			}
			public static final int getShortXMapFieldFieldId() {
		return 32733;
	}
			
			@Override public final Child1XShortMap getShortXMapField() {
				Child1XShortMap val = (Child1XShortMap)getChild(_fidShortXMapField);
				if (val == null) {
					setChild(_fidShortXMapField, val = Child1XShortMap.create()); 
				}
				return val;
			}
			public static final int getIntXMapFieldFieldId() {
		return 32732;
	}
			
			@Override public final Child1XIntMap getIntXMapField() {
				Child1XIntMap val = (Child1XIntMap)getChild(_fidIntXMapField);
				if (val == null) {
					setChild(_fidIntXMapField, val = Child1XIntMap.create()); 
				}
				return val;
			}
			public static final int getLongXMapFieldFieldId() {
		return 32731;
	}
			
			@Override public final Child1XLongMap getLongXMapField() {
				Child1XLongMap val = (Child1XLongMap)getChild(_fidLongXMapField);
				if (val == null) {
					setChild(_fidLongXMapField, val = Child1XLongMap.create()); 
				}
				return val;
			}
			public static final int getFloatXMapFieldFieldId() {
		return 32730;
	}
			
			@Override public final Child1XFloatMap getFloatXMapField() {
				Child1XFloatMap val = (Child1XFloatMap)getChild(_fidFloatXMapField);
				if (val == null) {
					setChild(_fidFloatXMapField, val = Child1XFloatMap.create()); 
				}
				return val;
			}
			public static final int getDoubleXMapFieldFieldId() {
		return 32729;
	}
			
			@Override public final Child1XDoubleMap getDoubleXMapField() {
				Child1XDoubleMap val = (Child1XDoubleMap)getChild(_fidDoubleXMapField);
				if (val == null) {
					setChild(_fidDoubleXMapField, val = Child1XDoubleMap.create()); 
				}
				return val;
			}
			public static final int getStringXMapFieldFieldId() {
		return 32728;
	}
			
			@Override public final Child1XStringMap getStringXMapField() {
				Child1XStringMap val = (Child1XStringMap)getChild(_fidStringXMapField);
				if (val == null) {
					setChild(_fidStringXMapField, val = Child1XStringMap.create()); 
				}
				return val;
			}
			public static final int getEntityFieldFieldId() {
		return 32727;
	}
			// Rejects any change on a read-only node. The identity check skips setChild when the
			// same instance, or null over null, is passed again. clearEntityField goes through
			// here too, so it also throws when the node is read-only.
			@Override public final void setEntityField(Child1 val) {
				if (readOnly) {
					throw new IllegalStateException("node is read only");
				}
				if (val != this.getEntityField()) {
					
				setChild(_fidEntityField, val);
    			}
			}
			// Fluent form of setEntityField. @JsonIgnore keeps Jackson from treating it as a
			// property.
			@JsonIgnore public final CollectionTestParent entityField(Child1 val) {
				this.setEntityField(val);
				return this;
			}
			// Unlike the map getters, returns null for an empty slot and creates nothing.
			@Override public final Child1 getEntityField() {
				return (Child1)getChild(_fidEntityField);
			}
			// Throws ERogFieldNotSetException when the slot is empty, instead of returning null.
			@Override @JsonIgnore public final Child1 getEntityFieldOrThrow() {
				if (!hasEntityField()) {
				throw new ERogFieldNotSetException( "Field has not been set"
	 );
				}
				return getEntityField();
			}
			@Override @JsonIgnore public final Child1 getEntityField(Child1 defaultIfNotSet) {
				return hasEntityField() ?  getEntityField() : defaultIfNotSet;
			}
			@Override public final void clearEntityField() {
				this.setEntityField(null);
			}
			// Presence means a non-null child in the slot.
			@Override public final boolean hasEntityField() {
				return getChild(_fidEntityField) != null;
			}
			// Builds and publishes the message, encodes it, and then returns the content to the
			// builder, so the object is dirty afterwards.
			@Override public final byte[] serializeToByteArray() {
				   sync(); byte[] rc = this.message().toByteArray(); builder(); return rc;
			}
			@Override public final ByteBuffer serializeToByteBuffer() {
				return ByteBuffer.wrap(serializeToByteArray());
			}	
	
				// The bytes from serializeToByteBuffer, which itself syncs and then calls
				// builder(), are loaded into the body of a packet of type 257. The buffer's
				// remaining count gives the body length. Any checked failure is wrapped in
				// RuntimeException.
				@Override public final PktPacket serializeToPacket() {
					sync();
					ByteBuffer serializedMessage = serializeToByteBuffer();
					PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
					try {
						PktPacket packet = PktFactory.getInstance().createPacket(257);						
						packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
						builder(); // transfers to builder
						return packet;
					} catch(Exception e) {
						if (e instanceof RuntimeException) throw (RuntimeException)e;
						else throw new RuntimeException(e);
					}
				}

			
				
			// Parsing finishes before any state changes, so malformed bytes raise RuntimeException
			// and leave the current content untouched.
			@Override  public final CollectionTestParent deserializeFromByteArray(byte[] array) {
				Model.CollectionTestParent val;
				
				try {
					val = com.prilavia.adm.test.unit.proto.Model.CollectionTestParent.parseFrom(array);
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					throw new RuntimeException(e);
				}
				
				clearCachedFieldValues();
				message(val);
				return this;
				
			}
			
			// mark() followed by reset() in finally restores the caller's buffer position whether
			// parsing succeeds or fails. The object changes only after a successful parse.
			@Override public final CollectionTestParent deserializeFromByteBuffer( ByteBuffer buffer) {
				buffer.mark();
				Model.CollectionTestParent val;
				try {
					val = Model.CollectionTestParent.parseFrom(UtlBuffer.inputStream(buffer));
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					throw new RuntimeException(e);
				} catch (IOException e) {
					throw new RuntimeException(e);
				} finally {
					buffer.reset();
				}
				
					clearCachedFieldValues();
				
				message(val);
				return this;
			}
			
				// Parses the packet body from offset 0. Both parse errors and I/O errors are
				// wrapped in RuntimeException before any state change.
				@Override public final CollectionTestParent deserializeFromPacket(PktPacket packet) {
					Model.CollectionTestParent val;				
					try {
						val = Model.CollectionTestParent.parseFrom(packet.getBody().getBuffer().inputStream(0));
					} catch (com.google.protobuf.InvalidProtocolBufferException e) {
						throw new RuntimeException(e);
					} catch (IOException e) {
						throw new RuntimeException(e);
					}
					
						clearCachedFieldValues();
					
					message(val);
					return this;
				}
		
			
			// Builds or reuses the current message and records it in the base class. An existing
			// builder is kept.
			@Override  public final void sync() {
				setMessage(ENCODING_TYPE_PROTOBUF, this.message());
			}
			@Override  public final IStoreObject.EncodingType getContentEncodingType() {
				return IStoreObject.EncodingType.Protobuf;
			}
			@Override public final PktPacket serialize() {
				return serializeToPacket();
			}
			@Override public final CollectionTestParent deserialize(PktPacket packet) {
				return deserializeFromPacket(packet);
			}
			// Every id, whatever its value, is handled by the base class implementation.
			public final IStoreObject setFieldValue(int id, Object val) {
				
				boolean processed = false;
				if (!processed) {
					super.setFieldValue(id, val);
				}
				
				return this;
			
			}			
			// Builds a new mapper on every call with all auto-detection off, so only annotated
			// members are written. Indentation comes from the runtime setting nv.indent.json,
			// which defaults to false. With headers, null wrapper names and no indent, the output
			// is {"metadata":M, "data": D}, where M is metadataToJsonString() and D is this
			// object's JSON.
			@Override public final String toJsonString( boolean includeHeaders, String headersWrapperName, String dataWrapperName) {
				com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
				boolean indent = XRuntime.getValue("nv.indent.json", false);
				mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
				 .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
				    .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
				    .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
				    .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
				    .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
				    .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
				    .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
				    .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
				
				// Any Date values are written in GMT using this fixed pattern.
				java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
				dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
				mapper.setDateFormat(dateFormat);
				java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
				try {
					if (includeHeaders) {
						StringBuffer sb = new StringBuffer();
						sb.append("{\"").append(headersWrapperName == null ? "metadata" : headersWrapperName).append("\":");
						sb.append(metadataToJsonString()).append(",");
						sb.append(indent ? "\n" : " ");
						sb.append("\"").append(dataWrapperName == null ? "data" : dataWrapperName).append("\":");
						sb.append(indent ? "\n" : " ");
						baos.write(sb.toString().getBytes("utf-8"));
					}
					mapper.writeValue(baos, this);
					if (includeHeaders) {
						baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
					}
					return new String(baos.toByteArray(), "utf-8");
				} catch(Exception e) {
					if (e instanceof RuntimeException) throw (RuntimeException)e;
					else throw new RuntimeException(e);
				}
			}	
		
			// Plain form with no metadata wrapper.
			@Override public final String toJsonString() {
				return this.toJsonString(false, null, null);
			}
		
								// Visits the fields in the same order as the JSON property order.
								// The map getters attach empty children as a side effect, while
								// the entity child is passed as is and may be null.
								@Override protected final void visitFields(RogGraphVisitor visitor) {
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
		

    	    	
																			// No field constraints exist, so validation always
																			// succeeds. getValidationErrors only rejects a null
																			// results list and adds nothing.
																			@Override public final boolean isValid() {
				return true;
			}			
					
					@Override public final void getValidationErrors(java.util.List<XString> results, String attrNamePrefix) {
					if (results == null) {
						throw new IllegalStateException("Results list cannot be null.");
					}
					
									}
					
					// Appends the base description, then each map field's size, and then the
					// entity only when it is present. The counter c puts a comma before every
					// entry except the first, giving for example
					// {StringMapField=0,LongMapField=2,...}. Reading the sizes creates empty
					// children for unset map slots.
					@Override public final String toString() {
						java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
StringBuilder builder = new StringBuilder();
builder.append(super.toString()).append(" {"); int c=0;
builder.append(0==c++?"":",").append("StringMapField=").append(this.getStringMapField().size());
builder.append(0==c++?"":",").append("LongMapField=").append(this.getLongMapField().size());
builder.append(0==c++?"":",").append("ByteXMapField=").append(this.getByteXMapField().size());
builder.append(0==c++?"":",").append("CharXMapField=").append(this.getCharXMapField().size());
builder.append(0==c++?"":",").append("ShortXMapField=").append(this.getShortXMapField().size());
builder.append(0==c++?"":",").append("IntXMapField=").append(this.getIntXMapField().size());
builder.append(0==c++?"":",").append("LongXMapField=").append(this.getLongXMapField().size());
builder.append(0==c++?"":",").append("FloatXMapField=").append(this.getFloatXMapField().size());
builder.append(0==c++?"":",").append("DoubleXMapField=").append(this.getDoubleXMapField().size());
builder.append(0==c++?"":",").append("StringXMapField=").append(this.getStringXMapField().size());
if(hasEntityField()) builder.append(0==c++?"":",").append("EntityField=").append(this.getEntityField());
builder.append("}");
return builder.toString();

					}
					
			

}
