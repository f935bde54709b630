package com.prilavia.xbuf;

import com.prilavia.lang.XIntAdapter;

/**
 * Represents an xbuf field for a list whose values are Enums.
 */
public class XbufVariableEnumListField<T> extends XbufVariableIntAdaptingListField<T> {
  /**
   * All behaviour comes from XbufVariableIntAdaptingListField; this type only adds enum-named
   * factories.
   */
  private XbufVariableEnumListField(short id, String name, boolean allowNullValues, NullValueCheckPolicy nullValueCheckPolicy, XIntAdapter<T> valueAdapter) {
    super(id, name, allowNullValues, nullValueCheckPolicy, valueAdapter);
  }

  /**
   * Creates an instance of XbufVariableEnumListField.
   * 
   * @param id the id of this field
   * @param name the name of this field
   * @param adapter the adapter used to adapt the enums values to and from their int wire representation
   * 
   * @return a new instance
   */
  public static <T> XbufVariableEnumListField<T> create(short id, String name, XIntAdapter<T> adapter) { 
    // By default null entries are allowed and no null checks are made.
    return new XbufVariableEnumListField<T>(id, name, true, NullValueCheckPolicy.Unchecked, adapter);
  }

  /**
   * Creates an instance of XbufVariableEnumListField.
   * 
   * @param id the id of this field
   * @param name the name of this field
   * @param adapter the adapter used to adapt the enums values to and from their int wire representation
   * @param allowNullValues whether to allow null values
   * @param nullValueCheckPolicy the null value check policy
   * 
   * @return a new instance
   */
  public static <T> XbufVariableEnumListField<T> create(short id, String name, XIntAdapter<T> adapter, boolean allowNullValues, 
  	NullValueCheckPolicy nullValueCheckPolicy) { 
    return new XbufVariableEnumListField<T>(id, name, allowNullValues, nullValueCheckPolicy, adapter);
  }
  
  /**
   * Creates an instance of XbufRepeatedEnumFieldBuffer.
   * 
   * @param id the id of the field
   * @param allowNullValues whether to allow null values
   * @param nullValueCheckPolicy the null value policy
   * @param initialLength the arena item initial length
   * @param isNative whether the arena is native (or not)
   * @param adapter the adapter used to adapt the enums values to and from their int wire representation
   * @return a new instance
   */
  public static <T> XbufRepeatedEnumFieldBuffer<T> createFieldBuffer(short id, boolean allowNullValues, NullValueCheckPolicy nullValueCheckPolicy, int initialLength, boolean isNative, XIntAdapter<T> adapter) { 
  	return new XbufRepeatedEnumFieldBuffer<T>(id, allowNullValues, nullValueCheckPolicy, initialLength, isNative, adapter);
  }
}
