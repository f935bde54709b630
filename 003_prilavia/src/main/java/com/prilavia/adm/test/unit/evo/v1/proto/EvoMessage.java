package com.prilavia.adm.test.unit.evo.v1.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlReflection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/*
 * Generated code. DO NOT EDIT!
 * Protobuf Payload
 * Compatibility Level: 4.1.0
 */
@AdmGenerated(encoding="Protobuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, ofid=-100, vfid=-100, typeId=1)
@JsonPropertyOrder({"xRogType", "IntField", "CharEnumField", "CharEnumArrayField", "ChildField"}) // Enforce sequencing to allow xRogType to come first
public final class EvoMessage extends RogNode implements IEvoMessage, IRogJsonizable, MessageReflector {

	public final static EvoMessage[] EMPTY_ARRAY = new EvoMessage[0];
	final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
	
	EvoMessage() {
		this(null, null);
	}
	
	EvoMessage(final UUID guid, final EvolutionTestModel.EvoMessage protoMsg) {
		super((short)-100, (short)-100, (short)1, guid, false);
		if ( protoMsg != null ) {
			message(protoMsg);
		} else {
			this.setMessage(ENCODING_TYPE_PROTOBUF, null);
		}
		if ( USE_FIELD_REFLECTORS ) {
			setMessageReflector(this);
		}
	}
	
	public static EvoMessage create() {
		return Factory.createEvoMessage();
	}
		
	public static EvoMessage create(final UUID guid) {
		return Factory.createEvoMessage(guid);
	}
		
	public static EvoMessage createFromProtoMessage(final EvolutionTestModel.EvoMessage protoMsg) {
		return Factory.createEvoMessageFromProtoMessage(protoMsg);
	}
	
	public static EvoMessage createFromSerializedProtoMessage(final ByteBuffer serializedProtoMsg) {
		return Factory.createEvoMessageFromSerializedProtoMessage(serializedProtoMsg);
	}
	
	public static EvoMessage createFromSerializedProtoMessage(final byte[] serializedProtoMsg) {
		return Factory.createEvoMessageFromSerializedProtoMessage(serializedProtoMsg);
	}
	
	public static EvoMessage createFromSerializedProtoMessage(final PktPacket serializedProtoMsg) {
		return Factory.createEvoMessageFromSerializedProtoMessage(serializedProtoMsg);
	}
	
	public static EvoMessage createFrom(final byte[] serializedProtoMessage) {
		return EvoMessage.createFromSerializedProtoMessage(serializedProtoMessage);
	}
	
	public static EvoMessage createFromRawJson(final String json) {
		return Factory.createEvoMessageFromRawJson(json);
	}
	
	public static EvoMessage createFromJson(final String json) {
		return Factory.createEvoMessageFromJson(json);
	}
	
	// Always emit type field first for ordering to help with auto detection
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	private final short getXRogType() {
		return getType();
	}

	private final void clearCachedFieldValues() {
		_usrCharEnumArrayField = null;
		_usrChildField = null;
	}

	public final void clearContent() {
		
		clearIntField();
		clearCharEnumField();
		clearCharEnumArrayField();
		if ( getChildField() != null ) {
			getChildField().clearContent();
		}
		clearChildField();
	}
		
	public final void syncFieldBitmask() {
		
    	// Field IntField (0)
    	if ( hasIntField() ) {
    	    this._fieldBitmask[0] |= 1;
    	} else {
    	    this._fieldBitmask[0] &= ~1;
    	}
	
    	// Field ChildField (3)
   		if ( getChildField() != null ) {
    			getChildField().syncFieldBitmask();
    	}
	}
		
	public final void desyncFieldBitmask() {
		
	       // Field IntField (0)
        if ( (this._fieldBitmask[0] & 1) == 0 ) {
            clearIntField();
        }
	
    	// Field ChildField (3)
   		if ( getChildField() != null ) {
    			getChildField().desyncFieldBitmask();
    	}
	}

	private final EvolutionTestModel.EvoMessage.Builder builder() {
		if ( _protoBuilder != null ) {
			if ( _protoMessage != null ) {
				_protoMessage = null;
			}
			return _protoBuilder;
		}
		if ( _protoMessage != null ) {
			// Switch from the built message to a builder
			_protoBuilder = EvolutionTestModel.EvoMessage.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			_protoBuilder.setXRogType(getType());
			_protoMessage = null;
	        return _protoBuilder;
		}
		// Default to using builder
		_protoBuilder = EvolutionTestModel.EvoMessage.newBuilder();
		_protoBuilder.setXRogType(getType());
        return _protoBuilder;
	}
	
    public final EvolutionTestModel.EvoMessage message() {
		if ( _protoMessage != null ) {
			return _protoMessage;
		} else if ( _protoBuilder != null ) {
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}
		// Default to using the message
		_protoBuilder = EvolutionTestModel.EvoMessage.newBuilder();
		_protoBuilder.setXRogType(getType());
		_protoMessage = _protoBuilder.build();
		_protoBuilder = null;
		return _protoMessage;
	}
	
	private final EvolutionTestModel.EvoMessageOrBuilder messageOrBuilder() {
		if ( _protoBuilder != null ) {
			return _protoBuilder;
		}  
		if ( _protoMessage != null ) {
			return _protoMessage;
		}
		// Default to using builder
		_protoBuilder = EvolutionTestModel.EvoMessage.newBuilder();
		_protoBuilder.setXRogType(getType());
        return _protoBuilder;
	}
	
	private final void message(final EvolutionTestModel.EvoMessage val) {
		_protoMessage = val;
		_protoBuilder = null;
		
		// Sync field accessors as a side effect of setting the message
		getChildField(); 
		setMessage(ENCODING_TYPE_PROTOBUF, _protoMessage);
	}
	
	public final boolean isDirty() {
		return _protoBuilder != null || _protoMessage == null;
	}
	
	@Override
	public final EvolutionTestModel.EvoMessage serializeToProtobuf() {
		sync();
		return (EvolutionTestModel.EvoMessage)getMessage();
	}
	
	public final String serializeToRawJson() {
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch ( final Exception ex ) {
			if ( ex instanceof RuntimeException ) {
				throw (RuntimeException)ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}
	
	@Override
	public final String serializeToJson() {
		syncFieldBitmask();
		return serializeToRawJson();
	}
	
	@Override
	public final EvoMessage deserializeFromProtobuf(final Message msg) {
		clearCachedFieldValues();
		message((EvolutionTestModel.EvoMessage)msg);
		return this;
	}

	public final EvoMessage deserializeFromRawJson(final String json) {
		try {
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch ( final Exception ex ) {
			throw new RuntimeException(ex);
		}
	}
	
	@Override
	public final EvoMessage deserializeFromJson(final String json) {
		deserializeFromRawJson(json);
		desyncFieldBitmask();
		return this;
	}
	
	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
		if ( getChildField() != null ) {
			getChildField().setAsReadOnly();
		}
	}
		
	/*
	 * Field IntField
	 */
	
	public final static int getIntFieldFieldId() {
		return 1;
	}
    
	@Override
	@JsonProperty("IntField")
 	public final void setIntField(final int val) {
    	if ( readOnly ) {
    		throw new IllegalStateException("node is read only");
    	}
    	builder().setIntField(val);
 	}

 	@JsonIgnore
 	public final EvoMessage intField(final int val) {
 		setIntField(val);
 		return this;
 	}
 	
	@Override
	@JsonProperty("IntField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
 	public final int getIntField() {
    	return (messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0);
 	}

	@Override
	@JsonIgnore
 	public final int getIntFieldOrThrow() {
  		if ( !hasIntField() ) {
  			throw new ERogFieldNotSetException("Field has not been set");
  		}
    	return getIntField();
 	}

	@Override
	@JsonIgnore
 	public final int getIntField(final int defaultIfNotSet) {
 		return (hasIntField() ? getIntField() : defaultIfNotSet);
 	}	
 
	@Override
 	public final void clearIntField() {
 	    builder().clearIntField();
 	}

	@Override
 	public final boolean hasIntField() {
 	    return messageOrBuilder().hasIntField();
 	}
	/*
	 * Field CharEnumField
	 */
	
	public final static int getCharEnumFieldFieldId() {
		return 2;
	}
    
	@Override
	@JsonProperty("CharEnumField")
 	public final void setCharEnumField(final CharEnumeration val) {
    	if ( readOnly ) {
    		throw new IllegalStateException("node is read only");
    	}
    	if ( val != null ) { 
    		builder().setCharEnumField(EvolutionTestModel.CharEnumeration.valueOf(val.val));
    	} else {
    		builder().clearCharEnumField();
    	}
 	}

 	@JsonIgnore
 	public final EvoMessage charEnumField(final CharEnumeration val) {
 		setCharEnumField(val);
 		return this;
 	}
 	
	@Override
	@JsonProperty("CharEnumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
 	public final CharEnumeration getCharEnumField() {
		EvolutionTestModel.CharEnumeration val = (messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null);
    	return (val == null ? null : CharEnumeration.fromValue(val.getNumber()));
 	}

	@Override
	@JsonIgnore
 	public final CharEnumeration getCharEnumFieldOrThrow() {
  		if ( !hasCharEnumField() ) {
  			throw new ERogFieldNotSetException("Field has not been set");
  		}
    	return getCharEnumField();
 	}

	@Override
	@JsonIgnore
 	public final CharEnumeration getCharEnumField(final CharEnumeration defaultIfNotSet) {
 		return (hasCharEnumField() ? getCharEnumField() : defaultIfNotSet);
 	}	
 
	@Override
 	public final void clearCharEnumField() {
 	    builder().clearCharEnumField();
 	}

	@Override
 	public final boolean hasCharEnumField() {
 	    return messageOrBuilder().hasCharEnumField();
 	}

	/*
	 * Field CharEnumArrayField
	 */
	
	public final static int getCharEnumArrayFieldFieldId() {
		return 3;
	}
    
	@Override
	@JsonProperty("CharEnumArrayField")
	public final void setCharEnumArrayField(final CharEnumeration[] val) {
    	if ( readOnly ) {
    		throw new IllegalStateException("node is read only");
    	}
		_usrCharEnumArrayField = val;
		builder().clearCharEnumArrayField();
		if ( val != null ) {
			for ( int i = 0; i < val.length; ++i ) {
				if ( val[i] != null ) {
					builder().addCharEnumArrayField(EvolutionTestModel.CharEnumeration.valueOf(val[i].val));
				}
			}
		}
	}
	
	@Override
	@JsonIgnore
	public final void setCharEnumArrayFieldFrom(final XIterator<CharEnumeration> val) {
		if ( readOnly ) {
		    throw new IllegalStateException("node is read only");
		}
		if ( null == val ) {
		    setCharEnumArrayField(null);
    		    return;
    		} 
		val.toFirst();
		if ( !val.hasNext() ) {
	 	    setCharEnumArrayField(new CharEnumeration[0]);
    		    return;
		}
		CharEnumeration[] vArray;
    		if ( val instanceof XArrayIterator ) {
    		    final XArrayIterator<CharEnumeration> arrayIterator = (XArrayIterator<CharEnumeration>)val;
    		    vArray = arrayIterator.array();
    		    if ( vArray.length != arrayIterator.length() ) {
    		        vArray = new CharEnumeration[arrayIterator.length()];
    		        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
    		    }
 	    } else {
    		    int len = 0;
    		    while ( val.hasNext() ) {
    		        val.next();
    		        ++len;
    		    }
    		    vArray = new CharEnumeration[len];
    		    val.toFirst();
    		    for ( int i = 0; i < len; ++i ) {
    		        vArray[i] = val.next();
    		    }
    		    val.toFirst();
    		}
    		setCharEnumArrayField(vArray);
	}
	
	@Override
	@JsonIgnore
	public final void addCharEnumArrayField(final CharEnumeration val) {
    	if ( readOnly ) {
    		throw new IllegalStateException("node is read only");
    	}	
		if ( val == null ) {
			return;
		}
		CharEnumeration[] vArray;
		if ( getCharEnumArrayField() == null ) {
			vArray = new CharEnumeration[1];
			vArray[0] = val;
		} else {
			
			vArray = new CharEnumeration[_usrCharEnumArrayField.length + 1];
			System.arraycopy(_usrCharEnumArrayField, 0, vArray, 0, _usrCharEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setCharEnumArrayField(vArray);
	}
	@JsonIgnore
	public final EvoMessage charEnumArrayField(final CharEnumeration[] val) {
		setCharEnumArrayField(val);
		return this;
	}

	@Override
	@JsonIgnore
	public final void setCharEnumArrayFieldList(final List<CharEnumeration> val) {
    	if ( readOnly ) {
    		throw new IllegalStateException("node is read only");
    	}
		_usrCharEnumArrayField = null;
		builder().clearCharEnumArrayField();
		if ( val != null ) {
			for ( int i = 0; i < val.size(); ++i ) {
				final CharEnumeration v = val.get(i); 
				if ( v != null ) {
					builder().addCharEnumArrayField(EvolutionTestModel.CharEnumeration.valueOf(v.val));
				}
			}
		}
	}
    
	@Override
	@JsonProperty("CharEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final CharEnumeration[] getCharEnumArrayField() {
		if ( _usrCharEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0 ) {
			_usrCharEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
			int i = 0;
			for ( final EvolutionTestModel.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList() ) {
				_usrCharEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber()); 
			}			
		}
		return _usrCharEnumArrayField;
	}

	@Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        final CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

	@Override
	@JsonIgnore
	public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
		getCharEnumArrayField();
		XIndexedList<CharEnumeration> list = null;
		if ( _usrCharEnumArrayField != null ) {
			list = new XIndexedList<CharEnumeration>(_usrCharEnumArrayField.length);
			for ( int i = 0; i < _usrCharEnumArrayField.length; ++i ) {
				list.add(_usrCharEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<CharEnumeration>(0);
		}
		return list;
	}

	@Override
	@JsonIgnore
	public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
		return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
	}
	
	@Override
	public final void clearCharEnumArrayField() {
    	builder().clearCharEnumArrayField();
		_usrCharEnumArrayField = null;
	}

	/*
	 * Field ChildField
	 */
	
	public final static int getChildFieldFieldId() {
		return 4;
	}
    
	@Override
	@JsonProperty("ChildField")
	public final void setChildField(final EvoEntity val) {
    	if ( readOnly ) {
    		throw new IllegalStateException("node is read only");
    	}
		_usrChildField = val;
		if ( val != null ) {
			builder().setChildField(val.message());
		}  else {
			builder().clearChildField();
		}
	}
	
	@Override
    public final void lendChildField(final EvoEntity val) {
        setChildField(val);
    }
    
	@JsonIgnore
	public final EvoMessage childField(final EvoEntity val) {
		setChildField(val);
		return this;
	}
    
	@Override
	@JsonProperty("ChildField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final EvoEntity getChildField() {
		if ( _usrChildField == null && messageOrBuilder().hasChildField() ) {
			_usrChildField = EvoEntity.createFromProtoMessage(messageOrBuilder().getChildField());
		} 
		return _usrChildField;
	}
	
	@Override
    @JsonIgnore
	public final void getChildFieldTo(final EvoEntity val) {
		if ( hasChildField() ) {
			getChildField().copyInto(val);
		} else {
			val.clearContent();
		}
    }

	@Override
	public final EvoEntity takeChildField() {
		return getChildField();
	}

	@Override
	@JsonIgnore
	public final EvoEntity getChildFieldOrThrow() {
  		if ( !hasChildField() ) {
  			throw new ERogFieldNotSetException("Field has not been set");
  		}
    	return getChildField();
	}

	@Override
	@JsonIgnore
    public final void getChildFieldToOrThrow(final EvoEntity val) {
  		if ( !hasChildField() ) {
  			throw new ERogFieldNotSetException("Field has not been set");
  		}
        getChildFieldTo(val);
    }
	
    @Override
    @JsonIgnore
    public final EvoEntity takeChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return takeChildField();
    }
 
	@Override
	@JsonIgnore
	public final EvoEntity getChildField(final EvoEntity defaultIfNotSet) {
 		return (hasChildField() ? getChildField() : defaultIfNotSet);
	}
	
    @Override
    @JsonIgnore
    public EvoEntity takeChildField(final EvoEntity defaultIfNotSet) {
        return (hasChildField() ? takeChildField() : defaultIfNotSet);
    }

	@Override
	public final void clearChildField() {
    	builder().clearChildField();
		_usrChildField = null;
	}
	
	@Override
	public final boolean hasChildField() {
 	   return messageOrBuilder().hasChildField();
 	}
	@Override
	public final byte[] serializeToByteArray() {
		sync();
        return message().toByteArray();
	}
	
	@Override
	public final ByteBuffer serializeToByteBuffer() {
		return ByteBuffer.wrap(serializeToByteArray());
	}
	
	@Override
	public final PktPacket serializeToPacket() {
		sync();
		final ByteBuffer serializedMessage = serializeToByteBuffer();
		final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
		try {
			final PktPacket packet = PktFactory.getInstance().createPacket(257);
			packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
			return packet;
		} catch ( final Exception ex ) {
			if ( ex instanceof RuntimeException ) {
				throw (RuntimeException)ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}
	    
    @Override
	public final EvoMessage deserializeFromByteArray(final byte[] array) {
    	EvolutionTestModel.EvoMessage val;
    	try {
			val = EvolutionTestModel.EvoMessage.parseFrom(array);
		} catch (final InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
    	clearCachedFieldValues();
    	message(val);
		return this;
	}
    
    @Override
	public final EvoMessage deserializeFromByteBuffer(final ByteBuffer buffer) {
		buffer.mark();
    	EvolutionTestModel.EvoMessage val;
    	try {
   			val = EvolutionTestModel.EvoMessage.parseFrom(UtlBuffer.inputStream(buffer));
		} catch (final InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (final IOException e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
    	clearCachedFieldValues();
    	message(val);
		return this;
	}
    
	@Override
	public final EvoMessage deserializeFromPacket(final PktPacket packet) {
    	EvolutionTestModel.EvoMessage val;
    	try {
   			val = EvolutionTestModel.EvoMessage.parseFrom(packet.getBody().getBuffer().inputStream(0));
		} catch (final InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}  catch (final IOException e) {
			throw new RuntimeException(e);
		}
    	clearCachedFieldValues();
    	message(val);
		return this;
	}
	@Override
	public final void sync() {

		// Field ChildField (3)
		if ( _usrChildField != null ) {
		    _usrChildField.sync();		
		    if ( _usrChildField.isDirty() ) {
		    	builder().setChildField(_usrChildField.message());
		    }
		}

		setMessage(ENCODING_TYPE_PROTOBUF, message());
	}

	@Override
	public final EvoMessage copy() {
		final EvoMessage copy = create();
		copyInto(copy);
		return copy;
	}
	
	@Override
	public final void copyInto(final EvoMessage copy) {
		if ( copy.readOnly ) {
			throw new IllegalStateException("copy target is read only");
		}
		if ( hasIntField() ) {
			copy.setIntField(getIntField());
		} else {
			copy.clearIntField();
		}
		if ( hasCharEnumField() ) {
			copy.setCharEnumField(getCharEnumField());
		} else {
			copy.clearCharEnumField();
		}
		{
			final CharEnumeration[] copier_CharEnumArrayField = this.getCharEnumArrayField();
			if ( copier_CharEnumArrayField != null ) {  			
		  	  	final CharEnumeration[] copy_CharEnumArrayField = new CharEnumeration[copier_CharEnumArrayField.length];
		  		for ( int i = 0; i < copier_CharEnumArrayField.length; ++i ) {
		  			copy_CharEnumArrayField[i] = copier_CharEnumArrayField[i];
		  		}
		    	copy.setCharEnumArrayField(copy_CharEnumArrayField);
	  		} else {
	  			copy.setCharEnumArrayField(null);
	  		}
		}
		{
			final EvoEntity copier_ChildField = this.getChildField();
			if ( copier_ChildField != null ) {  			
				copy.setChildField((EvoEntity)copier_ChildField.clone());
			} else {
	  			copy.setChildField(null);
			}
		}		
		copyCopyableFieldsToCopy(copy);
	}

	public boolean needsSync() {
		return false;
	}

	
	private static final HashMap<String,RogField<EvoMessage,?>> reflectableFields = 
			new HashMap<String,RogField<EvoMessage,?>>(2); 
	
    private static final RogField<EvoMessage,Integer> _accIntField  = new RogField<EvoMessage,Integer>(0L, "intField", EvoMessage.class, "intField", Integer.class, null) {

		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(final EvoMessage node, final Integer value) {
			if ( value == null ) {
				node.clearIntField();
			} else {
				node.setIntField(value);
			}
		}
		@Override
		public final Integer getValue(final EvoMessage node) {
			return node.getIntField();
		}
		@Override
		public final boolean appendValueTo(final EvoMessage node, final XString target) {
			if ( !node.hasIntField() ) {
				return false;
			}
			target.append(node.getIntField());
			return true;
		}
		@Override
		public final boolean isFieldSet(final EvoMessage node) {
			return node.hasIntField();
		}
		
		
	};
	
	static {
		reflectableFields.put("IntField", _accIntField);
        reflectableFields.put("intField", _accIntField);
	}
    private static final RogField<EvoMessage,CharEnumeration> _accCharEnumField  = new RogField<EvoMessage,CharEnumeration>(0L, "charEnumField", EvoMessage.class, "charEnumField", CharEnumeration.class, null) {

		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(final EvoMessage node, final CharEnumeration value) {
			if ( value == null ) {
				node.clearCharEnumField();
			} else {
				node.setCharEnumField(value);
			}
		}
		@Override
		public final CharEnumeration getValue(final EvoMessage node) {
			return node.getCharEnumField();
		}
		@Override
		public final boolean appendValueTo(final EvoMessage node, final XString target) {
			if ( !node.hasCharEnumField() ) {
				return false;
			}
			final CharEnumeration value = node.getCharEnumField();
			if ( value != null ) {
				target.append(value.name());
				return true;
			}
			return false;
		}
		@Override
		public final boolean isFieldSet(final EvoMessage node) {
			return node.hasCharEnumField();
		}
		
		
	};
	
	static {
		reflectableFields.put("CharEnumField", _accCharEnumField);
        reflectableFields.put("charEnumField", _accCharEnumField);
	}
	
	@Override
	public final boolean fieldExists(final Object message, final String name) {
		if ( name == null ) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}
	
	@Override
	public final boolean isFieldReflectable(final Object message, final String name) {
		if ( name == null ) {
			throw new IllegalArgumentException("name cannot be null");
		} else if ( reflectableFields.containsKey(name) ) {
			return true;
		} else {
			final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
			return c != null && !c.isArray() && (c.isEnum() || c.isPrimitive() || c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c));
		}
	}
	
	@Override
	public final String getFieldValueAsString(final Object message, final String name) {
		if ( name == null ) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return getFieldValueAsString(message, name.split("\\."));
	}
	
    @Override
    public final String getFieldValueAsString(final Object message, final String[] pathComponents) {
    	if ( pathComponents == null || pathComponents.length == 0  ) {
    		throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    	} else if ( pathComponents.length == 1 ) {
    		final RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
    		if ( accessor != null ) {
    			final Object val = accessor.getValue(this);
    			return val != null ? val.toString() : null;
    		} else {
    			return null;
    		}
    	} else {
    		final Object object = UtlReflection.getProperty(this, 0, pathComponents);
    		return object == null ? null : String.valueOf(object);
    	}
    }

    public final XString getFieldValueAsRawString(final Object message, final String name) {
		if ( name == null ) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return getFieldValueAsRawString(message, name.split("\\."));
	}
	
    public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents) {
    	if ( pathComponents == null || pathComponents.length == 0  ) {
    		throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    	} else if ( pathComponents.length == 1 ) {
    		final RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
    		if ( accessor != null ) {
    			final Object val = accessor.getValue(this);
    			return val != null ? XString.create(val.toString()) : null;
    		} else {
    			return null;
    		}
    	} else {
    		final Object object = UtlReflection.getProperty(this, 0, pathComponents);
    		return object == null ? null : XString.create(object.toString());
    	}
    }
	
	@Override
	public final boolean appendFieldValueTo(final Object message, final String name, final XString target) {
		if ( name == null ) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return appendFieldValueTo(message, name.split("\\."), target);
	}
	
    @Override
    public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final XString target) {
    	if ( pathComponents == null || pathComponents.length == 0  ) {
    		throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    	} else if ( pathComponents.length == 1 ) {
    		final RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
    		if ( accessor != null ) {
    			return accessor.appendValueTo(this, target);
    		} else {
    			return false;
    		}
    	} else {
    		final Object object = UtlReflection.getProperty(this, 0, pathComponents);
    		if ( object == null ) {
    			return false;
    		}
    		target.append(object.toString());
    		return true;
    	}
    }

	@Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

	@Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }
    
	@Override
    public final EvoMessage deserialize(final PktPacket value) {
        return deserializeFromPacket(value);
    }

    public final IStoreObject setFieldValue(final int fieldId, final Object value) {
    	return this;
    }

	@Override
	public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
		final ObjectMapper mapper = new ObjectMapper();
		final boolean indent = XRuntime.getValue("nv.indent.json", false);
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
		      .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
		      .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false) 
		      .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
		      .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
		      .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
		      .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
		      .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
		      .configure(SerializationFeature.INDENT_OUTPUT, indent);
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS"); 
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			if ( includeMetadata ) {
                StringBuffer sb = new StringBuffer(); 
                sb.append("{\"").append((metadataObjectName == null ? "metadata" : metadataObjectName)).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append((indent ? "\n" : " "));
                sb.append("\"").append((payloadObjectName == null ? "data" : payloadObjectName)).append("\":");
                sb.append((indent ? "\n" : " "));
                baos.write(sb.toString().getBytes("utf-8"));			    
			}
			mapper.writeValue(baos, this);
			if ( includeMetadata ) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));			    
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch ( final Exception ex ) {
			if ( ex instanceof RuntimeException ) {
				throw (RuntimeException)ex;
			} else {
				throw new RuntimeException(ex);
			}
		}	
	}
	
	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	@Override
	protected final void visitFields(final RogGraphVisitor visitor) {
	
		visitField(visitor, "IntField", Integer.valueOf(getIntField()));
		visitField(visitor, "CharEnumField", getCharEnumField());
		visitField(visitor, "CharEnumArrayField", getCharEnumArrayField());		
		visitField(visitor, "ChildField", getChildField());
	}

	@Override
	public final boolean isValid() {
		if ( hasChildField() && !getChildField().isValid() ) {
			return false;
		}
		return true;
	}

	@Override
	public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
		if ( results == null ) {
			throw new IllegalStateException("Results list cannot be null.");
		}
		if ( hasChildField() && !getChildField().isValid() ) {
			getChildField().getValidationErrors(results, (errorPrefix == null ? "ChildField." : errorPrefix + "ChildField."));
		}
	}
	
	@Override
    public final String toString() {
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");  
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
	    final StringBuilder builder = new StringBuilder();
		int c = 0;
		builder.append(super.toString()) 
			.append(" {");
		if ( hasIntField() ) {
			builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
		}
		if ( hasCharEnumField() ) {
			builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
		}
		builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
		if ( hasChildField() ) {
			builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
		}
		return builder.append("}").toString();
    }

	/* ****************************************************************************
	 * Private members
	 **************************************************************************** */
	
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];
	private EvolutionTestModel.EvoMessage _protoMessage;
	private EvolutionTestModel.EvoMessage.Builder _protoBuilder;
	private CharEnumeration[] _usrCharEnumArrayField;
	private EvoEntity _usrChildField;

}
