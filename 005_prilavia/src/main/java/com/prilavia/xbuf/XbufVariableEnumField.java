package com.prilavia.xbuf;

import com.prilavia.lang.XIntAdapter;

/**
 * Represents an enum field in a Xbuf packet.
 */
public final class XbufVariableEnumField<T> extends XbufVariableIntAdaptingField<T> {
	
	/**
	 * All behaviour comes from the int-adapting field; this type only adds enum-named factories.
	 */
	private XbufVariableEnumField(short id, String name, T defval, XIntAdapter<T> valueAdapter) { 
		super(id, name, defval, valueAdapter);
	}

	/**
	 * Creates an instance of XbufVariableEnumField.
	 * 
	 * @param id the id of this field
	 * @param name the name of this field
	 * @param defval the default value for the enum
	 * @param valueAdapter the adapter used to convert the enum to and from its wire int representation 
	 */
	public static <T> XbufVariableEnumField<T> create(short id, String name, T defval, XIntAdapter<T> valueAdapter) { 
		return new XbufVariableEnumField<T>(id, name, defval, valueAdapter);
	}

	/**
	 * Creates an instance of XbufVariableEnumField with a null default value
	 * 
	 * @param id the id of this field
	 * @param name the name of this field
	 * @param valueAdapter the adapter used to convert the enum to and from its wire int representation 
	 */
	public static <T> XbufVariableEnumField<T> create(short id, String name, XIntAdapter<T> valueAdapter) {
		// A null default makes an unset field read as null.
		return create(id, name, null, valueAdapter);
	}
}
