/*
 * Resolves dot-separated field paths such as "a.b.c" against protobuf messages through their
 * descriptors. Each public method rejects a null path, unwraps an IRogMessage to its protobuf
 * message, splits the path on dots and hands the parts to one of three static recursions. Each
 * recursion looks up one part per level and descends through MESSAGE-typed fields until the last
 * part. The raw-string and append variants are built on the string lookup, so they share its rules
 * for unset fields and unsupported types.
 */
package com.prilavia.rog.impl;

import com.google.protobuf.Descriptors.Descriptor;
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
	 * The properties are accepted but not used.
	 */
	private ProtobufReflector(Properties props) {}

	/**
	 * Checks only the schema, not whether fields are set: for "a.b", "a" must be a MESSAGE field,
	 * and protobuf's getField on an unset message field yields its default instance, so recursion
	 * still reaches b's descriptor.
	 */
	static final boolean fieldExists(MessageOrBuilder protoMessage, String[] names, int index) {
		if (protoMessage == null)
			return false;
		Descriptor descriptor = protoMessage.getDescriptorForType();
		if (descriptor != null) {
			FieldDescriptor fieldDescriptor = descriptor.findFieldByName(names[index]);
			if (fieldDescriptor != null) {
				if (index == names.length - 1) {
					return true;
				} else if (fieldDescriptor.getJavaType() == JavaType.MESSAGE) {
					// A non-message field found before the last path part ends the walk with
					// false.
					return fieldExists((MessageOrBuilder) protoMessage.getField(fieldDescriptor), names, index + 1);
				}
			}
		}
		return false;
	}

	/**
	 * Same walk as fieldExists, but the last part must also be a non-repeated enum, string, int,
	 * long, boolean, double or float; bytes and message leaves fall through to false.
	 */
	static final boolean isFieldReflectable(MessageOrBuilder message, String[] names, int index) {
		if (message == null)
			return false;
		Descriptor descriptor = message.getDescriptorForType();
		if (descriptor != null) {
			FieldDescriptor fieldDescriptor = descriptor.findFieldByName(names[index]);
			if (fieldDescriptor != null) {
				if (index == names.length - 1) {
					if (fieldDescriptor.isRepeated())
						return false;

					switch (fieldDescriptor.getJavaType()) {
						case ENUM:
						case STRING:
						case INT:
						case LONG:
						case BOOLEAN:
						case DOUBLE:
						case FLOAT:
							return true;
						default:
					}
				} else if (fieldDescriptor.getJavaType() == JavaType.MESSAGE) {
					return isFieldReflectable((MessageOrBuilder) message.getField(fieldDescriptor), names, index + 1);
				}
			}
		}
		return false;
	}

	/**
	 * Unlike fieldExists, this requires hasField at every level, so an unset field anywhere on the
	 * path yields null rather than a default value.
	 */
	static final String getFieldValueAsString(MessageOrBuilder protoMessage, String[] names, int index) {
		if (protoMessage == null)
			return null;
		Descriptor descriptor = protoMessage.getDescriptorForType();
		if (descriptor != null) {
			FieldDescriptor fieldDescriptor = descriptor.findFieldByName(names[index]);
			if (fieldDescriptor != null && protoMessage.hasField(fieldDescriptor)) {
				if (index == names.length - 1) {
					switch (fieldDescriptor.getJavaType()) {
						case ENUM: {
							EnumValueDescriptor evd = (EnumValueDescriptor) protoMessage.getField(fieldDescriptor);
							if (evd != null) {
								String name = evd.getName();
								// Keeps the text after the last underscore, so "SIDE_BUY" gives
								// "BUY"; a name with no underscore, or whose only underscore is at
								// index 0 such as "_X", is returned whole.
								int longNameSep = name.lastIndexOf('_');
								if (longNameSep > 0) {
									return name.substring(longNameSep + 1);
								} else {
									return name;
								}
							}
							break;
						}
						case STRING:
							return (String) protoMessage.getField(fieldDescriptor);
						case INT:
							return String.valueOf(protoMessage.getField(fieldDescriptor));
						case LONG:
							return String.valueOf(protoMessage.getField(fieldDescriptor));
						case BOOLEAN:
							return String.valueOf(protoMessage.getField(fieldDescriptor));
						case DOUBLE:
							return String.valueOf(protoMessage.getField(fieldDescriptor));
						case FLOAT:
							return String.valueOf(protoMessage.getField(fieldDescriptor));
						default:
					}
				} else if (fieldDescriptor.getJavaType() == JavaType.MESSAGE) {
					return getFieldValueAsString((MessageOrBuilder) protoMessage.getField(fieldDescriptor), names, index + 1);
				}
			}
		}
		return null;
	}

	public final static ProtobufReflector create(Properties props) {
		return new ProtobufReflector(props);
	}

	@Override
	public final boolean needsSync() {
		return true;
	}

	@Override
	public final boolean fieldExists(Object message, String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// A name without dots becomes a one-element array, so only the top-level message is
		// searched.
		return fieldExists(getMessageOrBuilder(message), name.split("\\."), 0);
	}

	@Override
	public final boolean isFieldReflectable(Object message, String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return isFieldReflectable(getMessageOrBuilder(message), name.split("\\."), 0);
	}

	@Override
	public final String getFieldValueAsString(Object message, String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return ProtobufReflector.getFieldValueAsString(getMessageOrBuilder(message), name.split("\\."), 0);
	}

	@Override
	public String getFieldValueAsString(Object message, String[] fieldPath) {
		if (fieldPath == null) {
			throw new IllegalArgumentException("fieldPath cannot be null");
		}
		return ProtobufReflector.getFieldValueAsString(getMessageOrBuilder(message), fieldPath, 0);
	}

	/**
	 * Anything that is not an IRogMessage is cast directly, so a non-protobuf object throws
	 * ClassCastException; null passes through, and the static helpers then answer false or null.
	 */
	final MessageOrBuilder getMessageOrBuilder(Object viewOrMessage) {
		if (viewOrMessage instanceof IRogMessage) {
			return (MessageOrBuilder) ((IRogMessage) viewOrMessage).getMessage();
		} else {
			return (MessageOrBuilder) viewOrMessage;
		}
	}

	@Override
	public final XString getFieldValueAsRawString(Object message, String name) {
		// A null string is returned as null rather than wrapped, so callers can tell absent from
		// empty.
		String val = getFieldValueAsString(message, name);
		if (val != null) {
			return XString.create(val);
		} else {
			return null;
		}
	}

	@Override
	public XString getFieldValueAsRawString(Object message, String[] pathComponents) {
		String val = getFieldValueAsString(message, pathComponents);
		if (val != null) {
			return XString.create(val);
		} else {
			return null;
		}
	}

	@Override
	public boolean appendFieldValueTo(Object node, String fieldPath, XString target) {
		// Nothing is appended when the lookup yields null; the return value reports whether the
		// target changed.
		String value = getFieldValueAsString(node, fieldPath);
		if (value != null) {
			target.append(value);
			return true;
		}
		return false;
	}

	@Override
	public boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
		String value = getFieldValueAsString(node, pathComponents);
		if (value != null) {
			target.append(value);
			return true;
		}
		return false;
	}
}
