package com.prilavia.adm.test.unit.style2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogNode;

import java.util.List;

/**
 * ROG Interface for Node type 'ChildEntityL2'.
 * <p />
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChildEntityL2 extends IRogNode {

  /**
   * This type extends only IRogNode, not the map or queue element interfaces, so it has no key
   * fields and cannot be held directly in those collections.
   */
  void setEnumField(Enumeration value);

  /**
   * The return type is an object, so the plain getter can hand back null when nothing is set.
   * Callers who need a value should use the OrThrow or default overload instead.
   */
  Enumeration getEnumField();
  
  /**
   * Use this variant when an absent value is a caller error rather than something to handle.
   */
  Enumeration getEnumFieldOrThrow();

  /**
   * This overload returns defaultValue when the field holds no value, so no prior hasEnumField
   * check is needed.
   */
  Enumeration getEnumField(Enumeration defaultValue);
  
  void clearEnumField();
  
  /**
   * This is the only way to tell a cleared field from one that was set, because the plain getter
   * cannot report absence on its own.
   */
  boolean hasEnumField();
  
  void setBooleanField(boolean value);

  boolean getBooleanField();
  
  boolean getBooleanFieldOrThrow();

  boolean getBooleanField(boolean defaultValue);
  
  void clearBooleanField();
  
  boolean hasBooleanField();
  
  void setByteField(byte value);

  byte getByteField();
  
  byte getByteFieldOrThrow();

  byte getByteField(byte defaultValue);
  
  void clearByteField();
  
  boolean hasByteField();
  
  void setCharField(char value);

  char getCharField();
  
  char getCharFieldOrThrow();

  char getCharField(char defaultValue);
  
  void clearCharField();
  
  boolean hasCharField();
  
  void setShortField(short value);

  short getShortField();
  
  short getShortFieldOrThrow();

  short getShortField(short defaultValue);
  
  void clearShortField();
  
  boolean hasShortField();
  
  void setIntField(int value);

  /**
   * A primitive return cannot be null, so a zero result may mean either a stored zero or an unset
   * field. Only hasIntField tells them apart.
   */
  int getIntField();
  
  int getIntFieldOrThrow();

  int getIntField(int defaultValue);
  
  void clearIntField();
  
  boolean hasIntField();
  
  void setLongField(long value);

  long getLongField();
  
  long getLongFieldOrThrow();

  long getLongField(long defaultValue);
  
  void clearLongField();
  
  boolean hasLongField();
  
  void setFloatField(float value);

  float getFloatField();
  
  float getFloatFieldOrThrow();

  float getFloatField(float defaultValue);
  
  void clearFloatField();
  
  boolean hasFloatField();
  
  void setDoubleField(double value);

  double getDoubleField();
  
  double getDoubleFieldOrThrow();

  double getDoubleField(double defaultValue);
  
  void clearDoubleField();
  
  boolean hasDoubleField();
  
  void setDateField(java.util.Date value);

  java.util.Date getDateField();

  /**
   * Sets the value as a timestamp.
   * 
   * @param timestamp The timestamp to set.
   */
  @JsonIgnore
  void setDateFieldAsTimestamp(long timestamp);
  
  /**
   * Gets the value as a timestamp.
   * 
   * @return The value as a timestamp.
   */
  @JsonIgnore
  long getDateFieldAsTimestamp();

  java.util.Date getDateFieldOrThrow();

  /**
   * Gets the value as a timestamp or throws an exception if the value is not present.
   * 
   * @return returns the value as a timestamp.
   */
  @JsonIgnore
  long getDateFieldAsTimestampOrThrow();

  java.util.Date getDateField(java.util.Date defaultValue);

  /**
   * Gets the value as a timestamp or defaultValue if the field has no value
   * 
   * @param defaultValue The default timestamp to return if there is no value.
   * @return The value as a timestamp if present, otherwise defaultValue.
   */
  long getDateFieldAsTimestamp(long defaultValue);
  
  void clearDateField();
  
  boolean hasDateField();
  
  void setCurrencyField(java.util.Currency value);

  java.util.Currency getCurrencyField();
  
  java.util.Currency getCurrencyFieldOrThrow();

  java.util.Currency getCurrencyField(java.util.Currency defaultValue);
  
  void clearCurrencyField();
  
  boolean hasCurrencyField();
  
  /**
   * Array fields have no has method. Use the EmptyIfNull getter to avoid a null check when the
   * field is unset.
   */
  void setEnumArrayField(Enumeration[] value);

  Enumeration[] getEnumArrayField();

  /**
   * This getter returns an empty array instead of null, which makes it the safe choice for callers
   * that only iterate.
   */
  Enumeration[] getEnumArrayFieldEmptyIfNull();

  @JsonIgnore
  void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> iterator);

  @JsonIgnore
  void addEnumArrayField(Enumeration value);

  @JsonIgnore
  com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();

  /**
   * Sets the array field 'enumArrayField' values from the supplied java.util.List.
   * 
   * @param list The values to set.
   */
  @JsonIgnore
  void setEnumArrayFieldList(List<Enumeration> list);

  /**
   * Gets a com.prilavia.lang.XIndexedList view onto the collection of array field 'enumArrayField' values.
   * 
   */
  @JsonIgnore
  com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();

  /**
   * After this clear, the plain getter may return null while the EmptyIfNull getter returns an
   * empty array.
   */
  void clearEnumArrayField();
  
  void setBooleanArrayField(boolean[] value);

  @JsonIgnore
  void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator iterator);

  @JsonIgnore
  void addBooleanArrayField(boolean value);

  @JsonIgnore
  com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();

  boolean[] getBooleanArrayField();

  boolean[] getBooleanArrayFieldEmptyIfNull();

  void clearBooleanArrayField();
  
  void setByteArrayField(byte[] value);

  @JsonIgnore
  void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator iterator);

  @JsonIgnore
  void addByteArrayField(byte value);

  @JsonIgnore
  com.prilavia.lang.XByteIterator getByteArrayFieldIterator();

  byte[] getByteArrayField();

  byte[] getByteArrayFieldEmptyIfNull();

  void clearByteArrayField();
  
  void setCharArrayField(char[] value);

  @JsonIgnore
  void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator iterator);

  @JsonIgnore
  void addCharArrayField(char value);

  @JsonIgnore
  com.prilavia.lang.XCharIterator getCharArrayFieldIterator();

  char[] getCharArrayField();

  char[] getCharArrayFieldEmptyIfNull();

  void clearCharArrayField();
  
  void setShortArrayField(short[] value);

  @JsonIgnore
  void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator iterator);

  @JsonIgnore
  void addShortArrayField(short value);

  @JsonIgnore
  com.prilavia.lang.XShortIterator getShortArrayFieldIterator();

  short[] getShortArrayField();

  short[] getShortArrayFieldEmptyIfNull();

  void clearShortArrayField();
  
  void setIntArrayField(int[] value);

  @JsonIgnore
  void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator iterator);

  @JsonIgnore
  void addIntArrayField(int value);

  @JsonIgnore
  com.prilavia.lang.XIntIterator getIntArrayFieldIterator();

  int[] getIntArrayField();

  int[] getIntArrayFieldEmptyIfNull();

  void clearIntArrayField();
  
  void setLongArrayField(long[] value);

  @JsonIgnore
  void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator iterator);

  @JsonIgnore
  void addLongArrayField(long value);

  @JsonIgnore
  com.prilavia.lang.XLongIterator getLongArrayFieldIterator();

  long[] getLongArrayField();

  long[] getLongArrayFieldEmptyIfNull();

  void clearLongArrayField();
  
  void setFloatArrayField(float[] value);

  @JsonIgnore
  void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator iterator);

  @JsonIgnore
  void addFloatArrayField(float value);

  @JsonIgnore
  com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();

  float[] getFloatArrayField();

  float[] getFloatArrayFieldEmptyIfNull();

  void clearFloatArrayField();
  
  void setDoubleArrayField(double[] value);

  @JsonIgnore
  void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator iterator);

  @JsonIgnore
  void addDoubleArrayField(double value);

  @JsonIgnore
  com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();

  double[] getDoubleArrayField();

  double[] getDoubleArrayFieldEmptyIfNull();

  void clearDoubleArrayField();
  
  void setStringField(String value);

  String getStringField();

  /**
   * The lend and Unsafe XString methods are separate from the String setter and getter. How the
   * XString is owned or shared is decided by the implementing class.
   */
  @JsonIgnore
  void lendStringField(XString value);
  
  /**
   * Sets the value from the supplied long.
   * 
   * @param value The long to set value from.
   */
  @JsonIgnore
  void setStringFieldFrom(long value);

  /**
   * Gets the value as a com.prilavia.lang.XString created from the supplied factory.
   * 
   * @param factory A factory instance to create return instance from (if necessary).
   * @return The returned com.prilavia.lang.XString instance.
   */  
  @JsonIgnore
  <T extends XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

  /**
   * Sets the value as from the supplied XString
   * 
   * @param value The XString to set value from.
   */
  @JsonIgnore
  void setStringFieldFrom(XString value);

  /**
   * Copies the value into the supplied com.prilavia.lang.XString.
   * 
   * @param value The XString to set value into.
   */  
  @JsonIgnore
  void getStringFieldTo(XString value);

  /**
   * Gets the field value as an XString rather than as a String.
   * 
   * @return The field value.
   */
  @JsonIgnore
  XString getStringFieldUnsafe();

  /**
   * Each String-field access style has its own plain, OrThrow and default overloads: String,
   * factory-built XString, copy into an XString, and Unsafe XString. Adding a style means adding
   * all three.
   */
  String getStringFieldOrThrow();

  /**
   * Gets the value as a com.prilavia.lang.XString created from the supplied factory.
   * 
   * @param factory A factory instance to create return instance from (if necessary).
   * @return The returned com.prilavia.lang.XString instance.
   */  
  @JsonIgnore
  <T extends XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

  /**
   * Copies the value into the supplied com.prilavia.lang.XString.
   * 
   * @param value The XString to set value into.
   */  
  @JsonIgnore
  void getStringFieldToOrThrow(XString value);

  /**
   * Gets the field value as an XString rather than as a String.
   * 
   * @return The field value.
   */
  @JsonIgnore
  XString getStringFieldUnsafeOrThrow();

  /**
   * This overload returns defaultValue when hasStringField is false.
   */
  String getStringField(String defaultValue);

  /**
   * Gets the value as a com.prilavia.lang.XString created from the supplied factory.
   * 
   * @param factory A factory instance to create return instance from (if necessary).
   * @param defaultValue The default value for the field.
   * @return The returned com.prilavia.lang.XString instance.
   */  
  @JsonIgnore
  <T extends XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);

  /**
   * Copies the value into the supplied com.prilavia.lang.XString.
   * 
   * @param value The XString to set value into.
   * @param defaultValue The default value for the field.
   */  
  @JsonIgnore
  void getStringFieldTo(XString value, XString defaultValue);

  /**
   * Gets the field value as an XString rather than as a String.
   * 
   * @param value A default value to return if field's hasField() returns false.  
   * @return The field value.
   */
  @JsonIgnore
  XString getStringFieldUnsafe(XString value);
   
  void clearStringField();
  
  boolean hasStringField();
  
  void setStringArrayField(String[] value);

  @JsonIgnore
  void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> iterator);

  @JsonIgnore
  void addStringArrayField(String value);

  @JsonIgnore
  com.prilavia.lang.XStringIterator getStringArrayFieldIterator();

  String[] getStringArrayField();

  String[] getStringArrayFieldEmptyIfNull();

  void clearStringArrayField();
  
  void setDateArrayField(java.util.Date[] value);

  @JsonIgnore
  void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> iterator);

  @JsonIgnore
  void addDateArrayField(java.util.Date value);

  @JsonIgnore
  com.prilavia.lang.XDateIterator getDateArrayFieldIterator();

  java.util.Date[] getDateArrayField();

  java.util.Date[] getDateArrayFieldEmptyIfNull();

  void clearDateArrayField();
  
  void setCurrencyArrayField(java.util.Currency[] value);

  @JsonIgnore
  void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> iterator);

  @JsonIgnore
  void addCurrencyArrayField(java.util.Currency value);

  @JsonIgnore
  com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();

  java.util.Currency[] getCurrencyArrayField();

  java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();

  void clearCurrencyArrayField();

  /**
   * Sets supplied value for this field.
   * 
   * @param value : The value to set
   */
  void setChildField(Child2 value);

  /**
   * Lends the supplied value to this field.
   * 
   * @param value : The value to set
   */
  void lendChildField(Child2 value);

  /**
   * Gets the value of this field.
   * 
   * @return The field value.
   */
  Child2 getChildField();

  /**
   * Copies the value of this field into the supplied Child2.
   * 
   * @param value The Child2 to set value into.
   */
  void getChildFieldTo(Child2 value);

  /**
   * Takes the field value as a Child2.
   * 
   * @return The field value.
   */
  Child2 takeChildField();

  /**
   * childField offers get, copy-into and take forms, and each has OrThrow and default overloads.
   * Keep the three forms in step with IChildEntity.
   */
  Child2 getChildFieldOrThrow();

  /**
   * Copies the value of this field into the supplied Child2.
   * 
   * @param value The Child2 to set value into.
   */  
  @JsonIgnore
  void getChildFieldToOrThrow(Child2 value);

  /**
   * Takes the field value as a Child2.
   * 
   * @return The field value.
   */
  @JsonIgnore
  Child2 takeChildFieldOrThrow();

  /**
   * Gets the value of this field.
   * 
   * @param defaultValue The value to return if hasField() returns false. 
   */    
  Child2 getChildField(Child2 defaultValue);

  /**
   * Takes the field value as a Child2.
   * 
   * @param defaultValue The value to return if hasField() returns false.
   * @return The field value.
   */
  @JsonIgnore
  Child2 takeChildField(Child2 defaultValue);

  /**
   * Check this before calling the plain getter when absence matters, because the plain getter may
   * return null for an unset field.
   */
  boolean hasChildField();

  void clearChildField();
}
