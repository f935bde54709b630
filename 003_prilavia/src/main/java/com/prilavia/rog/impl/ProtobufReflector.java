/*
 * Resolves dotted field paths such as "a.b.c" against protobuf messages using their descriptors.
 * Each public entry point rejects a null path, unwraps an IRogMessage to its protobuf message,
 * splits the path on dots and hands it to a recursive static helper. Each helper call handles one
 * path segment at position index and descends into a singular message field until it reaches the
 * last segment. The raw-string and append variants wrap the string that getFieldValueAsString
 * produces.
 */
package com.prilavia.rog.impl;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor.JavaType;
import com.google.protobuf.MessageOrBuilder;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.sma.MessageReflector;

import java.util.Properties;

public final class ProtobufReflector implements MessageReflector {

	/**
	 * Checks the path only against the schema. For intermediate segments it descends through
	 * getField, which for a singular message field yields a message even when the field is unset,
	 * so a path can exist without a value being set. A null message ends the walk with false.
	 */
	static final boolean fieldExists(MessageOrBuilder protoMessage, String[] names, int index) {
		if(protoMessage == null)
			return false;
		Descriptors.Descriptor messageDescriptor = protoMessage.getDescriptorForType();
		if(messageDescriptor != null) {
			FieldDescriptor fieldDescriptor = messageDescriptor.findFieldByName(names[index]);
			if(fieldDescriptor != null) {
				if(index == names.length-1) {
					return true;
				} else if(fieldDescriptor.getJavaType() == JavaType.MESSAGE && !fieldDescriptor.isRepeated()) {
					return fieldExists(
							(MessageOrBuilder)protoMessage.getField(fieldDescriptor),
							names,
							index+1
					);
				}
			}
		}
		return false;
	}
	
	/**
	 * The leaf field must be non-repeated and of a scalar Java type; BYTE_STRING and MESSAGE
	 * leaves fall out of the switch and return false.
	 */
	static final boolean isFieldReflectable(MessageOrBuilder message, String[] names, int index) {
		if(message == null)
			return false;
		Descriptors.Descriptor messageDescriptor = message.getDescriptorForType();
		if(messageDescriptor != null) {
			FieldDescriptor fieldDescriptor = messageDescriptor.findFieldByName(names[index]);
			if(fieldDescriptor != null) {
				if(index == names.length-1) {
					if(fieldDescriptor.isRepeated()) {
						return false;
					} else {
						switch(fieldDescriptor.getJavaType()) {
							case STRING:
							case ENUM:
							case INT:
							case LONG:
							case BOOLEAN:
							case FLOAT:
							case DOUBLE:
								return true;
						}
					}
				} else if(fieldDescriptor.getJavaType() == JavaType.MESSAGE && !fieldDescriptor.isRepeated()) {
					return isFieldReflectable(
							(MessageOrBuilder)message.getField(fieldDescriptor),
							names,
							index+1
					);
				}
			}
		}
		return false;
	}
	
	/**
	 * Unlike fieldExists, this requires hasField at every segment, so an unset intermediate
	 * message or an unset leaf yields null rather than a default value.
	 */
	static final String getFieldValueAsString(MessageOrBuilder protoMessage, String[] names, int index) {
		if(protoMessage == null)
			return null;

		String val = null;
		Descriptors.Descriptor messageDescriptor = protoMessage.getDescriptorForType();
		if(messageDescriptor != null) {
			FieldDescriptor fieldDescriptor = messageDescriptor.findFieldByName(names[index]);
			if(fieldDescriptor != null) {
		   		if(protoMessage.hasField(fieldDescriptor)) {
		   			if(index == names.length-1) {
					   	switch(fieldDescriptor.getJavaType()) {
							case STRING:
								val = (String)protoMessage.getField(fieldDescriptor);
						   		break;
						   	case ENUM:
						   		EnumValueDescriptor evd = 
						   			(EnumValueDescriptor)protoMessage.getField(fieldDescriptor);
						   		if(evd != null) {
						   			String name = evd.getName();
						   			// Enum values are reduced to the text after the last
						   			// underscore: "COLOR_RED" gives "RED", while "RED" and "_RED"
						   			// (underscore at index 0) are returned whole.
						   			int longNameSep = name.lastIndexOf('_');
						   			if(longNameSep > 0) {
						   				val = name.substring(longNameSep+1);
						   			} else {
						   				val = name;
						   			}
						   		}
						   		break;
						   	case INT:
						   		val = String.valueOf((Integer)protoMessage.getField(fieldDescriptor));
						   		break;
						   	case LONG:
								val = String.valueOf((Long)protoMessage.getField(fieldDescriptor));
								break;
						   	case BOOLEAN:
								val = String.valueOf((Boolean)protoMessage.getField(fieldDescriptor));
								break;
						   	case DOUBLE:
								val = String.valueOf((Double)protoMessage.getField(fieldDescriptor));
								break;
						   	case FLOAT:
								val = String.valueOf((Float)protoMessage.getField(fieldDescriptor));
								break;
						   	// Byte-string and message leaves leave val null, so callers see them
						   	// the same way as an invalid path.
						   	case BYTE_STRING:
						   	case MESSAGE: 
						   		break;
						}
					} else if(fieldDescriptor.getJavaType() == JavaType.MESSAGE) {
			            return getFieldValueAsString(
			            		(MessageOrBuilder)protoMessage.getField(fieldDescriptor),
			        			names,
			        			index+1
			            );
			        }
		   		}
            }
		}
		return val;
	}
	
	/**
	 * Each call builds a new instance; the constructor keeps no state, so instances behave
	 * identically.
	 */
	public static final ProtobufReflector create(Properties props) {
		return new ProtobufReflector(props);
	}
	
	private ProtobufReflector(Properties props) {}

	public final boolean needsSync() {
		return true;
	}
	
	@Override
	public final boolean fieldExists(Object message, String fieldPath) {
        if(fieldPath == null)
            throw new IllegalArgumentException("name cannot be null");
		return fieldExists(getMessageOrBuilder(message), fieldPath.split("\\."), 0);
	}

	/**
	 * Determines if a field can be reflected on
	 * the supplied protobuf message.
	 * @param message
	 * @param fieldPath
	 * @return true if the is reflectable, false otherwise.
	 */	
	@Override	
	public final boolean isFieldReflectable(Object message, String fieldPath) {
        if(fieldPath == null) 
            throw new IllegalArgumentException("name cannot be null");
		return isFieldReflectable(getMessageOrBuilder(message), fieldPath.split("\\."), 0);	
	}
	
	/**
	 * Gets the value of a field as a string, reflected from
	 * the supplied protobuf message.
	 * @param message
	 * @param fieldPath
	 * @return the field's value as a string or null if the field is not valid.
	 */
	@Override	
	public final String getFieldValueAsString(Object message, String fieldPath) {
        if(fieldPath == null) 
            throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsString(getMessageOrBuilder(message), fieldPath.split("\\."), 0);
	}
	
    /**
     * {@inheritDoc}
     */
    @Override
    public String getFieldValueAsString(Object node, String[] fieldPath) {
        if(fieldPath == null)
            throw new IllegalArgumentException("fieldPath cannot be null");
        return getFieldValueAsString(getMessageOrBuilder(node), fieldPath, 0);
    }

    /**
     * Anything that is not an IRogMessage is cast directly, so a non-protobuf object fails with
     * ClassCastException, while null passes through and makes the helpers return false or null.
     */
    final MessageOrBuilder getMessageOrBuilder(Object viewOrMessage) {
    	if(viewOrMessage instanceof IRogMessage) 
    		return (MessageOrBuilder)((IRogMessage)viewOrMessage).getMessage();
    	return (MessageOrBuilder)viewOrMessage;
    }

	/**
	 * Returns null instead of an empty XString when the path does not resolve to a value.
	 */
	public final XString getFieldValueAsRawString(Object message, String fieldPath) {
		String val = getFieldValueAsString(message, fieldPath);
		return val != null ? XString.create(val) : null;
	}
	
	public XString getFieldValueAsRawString(Object node, String[] pathComponents) {
		String val = getFieldValueAsString(node, pathComponents);
		return val != null ? XString.create(val) : null;
	}
	
	/**
	 * The target is left untouched and false is returned when the field has no string value.
	 */
	public boolean appendFieldValueTo(Object node, String fieldPath, XString target) {
		String value = getFieldValueAsString(node, fieldPath);
		if(value != null) {
			target.append(value);
			return true;
		}
		return false;
	}
	
	public boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
		String value = getFieldValueAsString(node, pathComponents);
		if(value != null) {
			target.append(value);
			return true;
		}
		return false;
	}
	
}
