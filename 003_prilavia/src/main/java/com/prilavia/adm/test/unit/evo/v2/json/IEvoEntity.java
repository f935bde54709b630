package com.prilavia.adm.test.unit.evo.v2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

/**
 * An entity interface for the v2 JSON form. IntField, NewIntField, CharEnumField, FieldB and
 * FieldC each track whether they are set, so has/clear are distinct from a zero or null value. The
 * OrThrow getters throw InvalidStateException when the field is unset. The default-value getters
 * return their argument instead. The Unsafe getters hand back an uncopied XString, and lend stores
 * the given XString rather than a copy. The array fields have no has method: getFieldA returns
 * null when unset, while the EmptyIfNull variants return an empty array. Iterator, list, lend and
 * factory-based accessors are marked JsonIgnore, so only the plain getters and setters take part
 * in JSON mapping.
 */
@AdmGenerated(
  date="3/6/24 10:39 PM",
  buildInfo="${build.version.string}",
  compatLevel="4.1.0",
  admVersion="Unknown Version")
public interface IEvoEntity extends IRogValidatable
{

  /**
   * Sets the value of IntField to the specified int.
   * @param value The value to set.
   */
  void setIntField(int value);

  /**
   * Returns the value of IntField.
   * @return The value of IntField.
   */
  int getIntField();

  /**
   * Returns the value of IntField, or throws an InvalidStateException
   * if it has not been set.
   * @return the value.
   */
  int getIntFieldOrThrow();

  /**
   * Returns the value of IntField, or the 
   * specified default value if it has not been set.
   * @return the value or the default.
   */
  int getIntField(int defaultValue);

  /**
   * Clears the value of IntField.
   */
  void clearIntField();

  /**
   * Returns true if the value of IntField has been set; false otherwise.
   * @return true if the value of IntField has been set; false otherwise.
   */
  boolean hasIntField();

  /**
   * Sets the value of CharEnumField to the specified com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration.
   * @param value The value to set.
   */
  void setCharEnumField(CharEnumeration value);

  /**
   * Returns the value of CharEnumField.
   * @return The value of CharEnumField.
   */
  CharEnumeration getCharEnumField();

  /**
   * Returns the value of CharEnumField, or throws an InvalidStateException
   * if it has not been set.
   * @return the value.
   */
  CharEnumeration getCharEnumFieldOrThrow();

  /**
   * Returns the value of CharEnumField, or the 
   * specified default value if it has not been set.
   * @return the value or the default.
   */
  CharEnumeration getCharEnumField(CharEnumeration defaultValue);

  /**
   * Clears the value of CharEnumField.
   */
  void clearCharEnumField();

  /**
   * Returns true if the value of CharEnumField has been set; false otherwise.
   * @return true if the value of CharEnumField has been set; false otherwise.
   */
  boolean hasCharEnumField();

  /**
   * Sets the value of NewIntField to the specified int.
   * @param value The value to set.
   */
  void setNewIntField(int value);

  /**
   * Returns the value of NewIntField.
   * @return The value of NewIntField.
   */
  int getNewIntField();

  /**
   * Returns the value of NewIntField, or throws an InvalidStateException
   * if it has not been set.
   * @return the value.
   */
  int getNewIntFieldOrThrow();

  /**
   * Returns the value of NewIntField, or the 
   * specified default value if it has not been set.
   * @return the value or the default.
   */
  int getNewIntField(int defaultValue);

  /**
   * Clears the value of NewIntField.
   */
  void clearNewIntField();

  /**
   * Returns true if the value of NewIntField has been set; false otherwise.
   * @return true if the value of NewIntField has been set; false otherwise.
   */
  boolean hasNewIntField();

  /**
   * Sets the value of CharEnumArrayField to the specified java array of com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration.
   * @param values The values to set.
   */
  void setCharEnumArrayField(CharEnumeration[] values);

  /**
   * Returns the value of CharEnumArrayField as a java array of com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration.
   * @return The value of CharEnumArrayField.
   */
  CharEnumeration[] getCharEnumArrayField();

  /**
   * Returns the value of CharEnumArrayField as a java array of com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration, or an empty array if it has not been set.
   * @return The value of CharEnumArrayField.
   */
  CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

  /**
   * Sets the value of CharEnumArrayField to the values 
   * in the specified iterator.
   * @param values  The iterator supplying the values to set.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration>  values);

  /**
   * Adds the specified com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration
   * to the CharEnumArrayField list.
   * @param value The value to add.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void addCharEnumArrayField(CharEnumeration value);

  /**
   * Returns an XIterator for the values in CharEnumArrayField.
   * @return  An iterator for iterating over the values.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

  /**
   * Sets the value of CharEnumArrayField to the values 
   * in the specified java.util.List.
   * @param values  The list supplying the values to set.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setCharEnumArrayFieldList(java.util.List<CharEnumeration>  values);

  /**
   * Returns a com.prilavia.lang.XIndexedList view the values of CharEnumArrayField.
   * @return  a com.prilavia.lang.XIndexedList view the values of CharEnumArrayField.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

  /**
   * Clears the value of CharEnumArrayField.
   */
  void clearCharEnumArrayField();

  /**
   * Sets the value of FieldA.
   * @param value the value to set.
   */
  void setFieldA(byte[] value);

  /**
   * Sets the value of FieldA to the values 
   * in the specified iterator.
   * @param values  The iterator supplying the values to set.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setFieldAFrom(com.prilavia.lang.XByteIterator values);

  /**
   * Adds the specified byte value to the array
   * managed by FieldA.
   * @param value  The value to add.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void addFieldA(byte value);

  /**
   * Returns a com.prilavia.lang.XByteIterator for the values in FieldA.
   * @return  An iterator for iterating over the values.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XByteIterator getFieldAIterator();

  /**
   * Returns the value of FieldA.
   * @return The value of FieldA array; <code>null</code>, if not set.
   */
  byte[] getFieldA();

  /**
   * Returns the value of FieldA array, or an empty array if it has not been set.
   * @return The value of FieldA array; an empty array, if not set.
   */
  byte[] getFieldAEmptyIfNull();

  /**
   * Clears FieldA. 
   * Sets the value to <code>null</code>.
   */
  void clearFieldA();

  /**
   * Sets the value of FieldB.
   * @param value  The string contents for the FieldB.
   */
  void setFieldB(String value);

  /**
   * Returns the string value of FieldB.
   * @return The string value of FieldB.
   */
  String getFieldB();

  /**
   * Lends the specified com.prilavia.lang.XString to the value of FieldB.
   * @param value  The value to lend.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void lendFieldB(com.prilavia.lang.XString value);

  /**
   * Sets the value of FieldB.
   * @param value  The long value.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setFieldBFrom(long value);

  /**
   * Returns the com.prilavia.lang.XString value of the FieldB into the specified factory.
   * @return The com.prilavia.lang.XString value of FieldB.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  <T extends com.prilavia.lang.XString> T getFieldBTo(com.prilavia.lang.XString.Factory<T> factory);

  /**
   * Sets the value of FieldB.
   * @param value  The com.prilavia.lang.XString value.
   */
   @com.fasterxml.jackson.annotation.JsonIgnore
  void setFieldBFrom(com.prilavia.lang.XString value);

  /**
   * Writes the com.prilavia.lang.XString value of FieldB into the specified receiver.
   * @param targetToSet  The object to populate with the value.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void getFieldBTo(com.prilavia.lang.XString targetToSet);

  /**
   * Returns the com.prilavia.lang.XString value of FieldB.
   * @return The com.prilavia.lang.XString value of FieldB.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XString getFieldBUnsafe();

  /**
   * Returns the string value of FieldB or throws an InvalidStateException
   * if it has not been set.
   * @return the value.
   */
  String getFieldBOrThrow();

  /**
   * Returns the value of FieldB into the specified XString factory or throws an InvalidStateException
   * if it has not been set.
   * @return the value.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  <T extends com.prilavia.lang.XString> T getFieldBToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

  /**
   * Writes the value of FieldB into the specified receiver or throws an InvalidStateException
   * if it has not been set.
   * @param target The object to populate with the value.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void getFieldBToOrThrow(com.prilavia.lang.XString target);

  /**
   * Returns an uncopied reference to the value of FieldB or throws an InvalidStateException
   * if it has not been set.
   * @return the value.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XString getFieldBUnsafeOrThrow();

  /**
   * Returns the value of FieldB, or the 
   * specified default value if it has not been set.
   * @return the value or the specified default value.
   */
  String getFieldB(String defaultValue);

  /**
   * Returns the com.prilavia.lang.XString value of the FieldB into the specified factory, or the specified default value if it has not been set.
   * @param defaultValue  The default value to return if the value is not set.
   * @return The com.prilavia.lang.XString value of FieldB or the specified default value if it has not been set.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  <T extends com.prilavia.lang.XString> T getFieldBTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);

  /**
   * Writes the value of FieldB into the specified target, or the specified default value
   * if it has not been set
   * @param targetToSet  The object to populate with the value.
   * @param defaultValue  The default value to set if the value has not been set.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void getFieldBTo(com.prilavia.lang.XString targetToSet, com.prilavia.lang.XString defaultValue);

  /**
   * Returns an uncopied reference to the value of FieldB 
   * if it has been set; the specified default value is returned if the value of 
   * FieldB has not been set.
   * @param defaultValue  The default value to return if the value is not set.
   * @return  The com.prilavia.lang.XString representation of FieldB; or the specified value if FieldB has not been set.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XString getFieldBUnsafe(com.prilavia.lang.XString defaultValue);

  /**
   * Clears the value of FieldB.
   */
  void clearFieldB();

  /**
   * Returns true if the value of FieldB has been set; false otherwise.
   * @return true if the value of FieldB has been set; false otherwise.
   */
  boolean hasFieldB();

  /**
   * Sets the value of FieldC.
   * @param value  The string contents for the FieldC.
   */
  void setFieldC(String value);

  /**
   * Returns the string value of FieldC.
   * @return The string value of FieldC.
   */
  String getFieldC();

  /**
   * Lends the specified com.prilavia.lang.XString to the value of FieldC.
   * @param value  The value to lend.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void lendFieldC(com.prilavia.lang.XString value);

  /**
   * Sets the value of FieldC.
   * @param value  The long value.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setFieldCFrom(long value);

  /**
   * Returns the com.prilavia.lang.XString value of the FieldC into the specified factory.
   * @return The com.prilavia.lang.XString value of FieldC.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  <T extends com.prilavia.lang.XString> T getFieldCTo(com.prilavia.lang.XString.Factory<T> factory);

  /**
   * Sets the value of FieldC.
   * @param value  The com.prilavia.lang.XString value.
   */
   @com.fasterxml.jackson.annotation.JsonIgnore
  void setFieldCFrom(com.prilavia.lang.XString value);

  /**
   * Writes the com.prilavia.lang.XString value of FieldC into the specified receiver.
   * @param targetToSet  The object to populate with the value.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void getFieldCTo(com.prilavia.lang.XString targetToSet);

  /**
   * Returns the com.prilavia.lang.XString value of FieldC.
   * @return The com.prilavia.lang.XString value of FieldC.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XString getFieldCUnsafe();

  /**
   * Returns the string value of FieldC or throws an InvalidStateException
   * if it has not been set.
   * @return the value.
   */
  String getFieldCOrThrow();

  /**
   * Returns the value of FieldC into the specified XString factory or throws an InvalidStateException
   * if it has not been set.
   * @return the value.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  <T extends com.prilavia.lang.XString> T getFieldCToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

  /**
   * Writes the value of FieldC into the specified receiver or throws an InvalidStateException
   * if it has not been set.
   * @param target The object to populate with the value.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void getFieldCToOrThrow(com.prilavia.lang.XString target);

  /**
   * Returns an uncopied reference to the value of FieldC or throws an InvalidStateException
   * if it has not been set.
   * @return the value.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XString getFieldCUnsafeOrThrow();

  /**
   * Returns the value of FieldC, or the 
   * specified default value if it has not been set.
   * @return the value or the specified default value.
   */
  String getFieldC(String defaultValue);

  /**
   * Returns the com.prilavia.lang.XString value of the FieldC into the specified factory, or the specified default value if it has not been set.
   * @param defaultValue  The default value to return if the value is not set.
   * @return The com.prilavia.lang.XString value of FieldC or the specified default value if it has not been set.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  <T extends com.prilavia.lang.XString> T getFieldCTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);

  /**
   * Writes the value of FieldC into the specified target, or the specified default value
   * if it has not been set
   * @param targetToSet  The object to populate with the value.
   * @param defaultValue  The default value to set if the value has not been set.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void getFieldCTo(com.prilavia.lang.XString targetToSet, com.prilavia.lang.XString defaultValue);

  /**
   * Returns an uncopied reference to the value of FieldC 
   * if it has been set; the specified default value is returned if the value of 
   * FieldC has not been set.
   * @param defaultValue  The default value to return if the value is not set.
   * @return  The com.prilavia.lang.XString representation of FieldC; or the specified value if FieldC has not been set.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XString getFieldCUnsafe(com.prilavia.lang.XString defaultValue);

  /**
   * Clears the value of FieldC.
   */
  void clearFieldC();

  /**
   * Returns true if the value of FieldC has been set; false otherwise.
   * @return true if the value of FieldC has been set; false otherwise.
   */
  boolean hasFieldC();
}
