package com.prilavia.adm.test.unit.evo.v2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * The message form of the v2 JSON evolution type. It carries the same scalar, enum and enum-array
 * fields as IEvoEntity plus an EvoEntity child. The take methods remove the child and return it:
 * the plain form returns null when unset, the OrThrow form throws InvalidStateException, and the
 * default form returns its argument. lendChildField stores the given entity itself. copy makes a
 * deep copy, and copyInto replaces all existing content of the target. Accessors marked JsonIgnore
 * are left out of JSON mapping, because the shared mapper only uses annotated members.
 */
@AdmGenerated(
  date="3/6/24 10:39 PM",
  buildInfo="${build.version.string}",
  compatLevel="4.1.0",
  admVersion="Unknown Version")
public interface IEvoMessage extends IRogNode, IRogMessage, IRogCopyableNode<IEvoMessage>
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
   * Sets the value of ChildField to the specified com.prilavia.adm.test.unit.evo.v2.json.EvoEntity.
   * @param value The value to set.
   */
  void setChildField(EvoEntity value);

  /**
   * Lends the specified com.prilavia.adm.test.unit.evo.v2.json.EvoEntity
   * to the value of ChildField.
   * @param value The value to lend.
   */
  void lendChildField(EvoEntity value);

  /**
   * Returns the value of ChildField.
   * @return The value of ChildField.
   */
  EvoEntity getChildField();

  /**
   * Writes the com.prilavia.adm.test.unit.evo.v2.json.EvoEntity value of ChildField into the specified target.
   * @param target The value to set.
   */
  void getChildFieldTo(EvoEntity target);

  /**
   * Removes and returns the value of ChildField or return null
   * if it has not been set.
   * @return The value of ChildField.
   */
  EvoEntity takeChildField();

  /**
   * Returns the value of ChildField, or throws an InvalidStateException
   * if it has not been set.
   * @return the value.
   */
  EvoEntity getChildFieldOrThrow();

  /**
   * Writes the com.prilavia.adm.test.unit.evo.v2.json.EvoEntity value of ChildField into the specified target
   * , or throws an InvalidStateException
   * if it has not been set.
   * @param target The target to write the value to.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void getChildFieldToOrThrow(EvoEntity target);

  /**
   * Removes and returns the value of ChildField, or throws an InvalidStateException
   * if it has not been set.
   * @return the previously set value.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  EvoEntity takeChildFieldOrThrow();

  /**
   * Returns the value of ChildField, or the 
   * specified default value if it has not been set.
   * @return the value or the default.
   */
  EvoEntity getChildField(EvoEntity defaultValue);

  /**
   * Removes and returns the value of ChildField or the 
   * specified default value if it has not been set.
   * @param defaultValue  the value to return if the value of ChildField has not been set.
   * @return the value of ChildField or the default value if it has not been set.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  EvoEntity takeChildField(EvoEntity defaultValue);

  /**
   * Returns true if the value of ChildField has been set; false otherwise.
   * @return true if the value of ChildField has been set; false otherwise.
   */
  boolean hasChildField();

  /**
   * Clears the value of ChildField.
   */
  void clearChildField();

  /**
   * Returns a deep copy of the message.
   * @return a deep copy of the message.
   */
  EvoMessage copy();

  /**
   * Copies the contents of this object into the specified target
   * replacing any existing content.
   * @param target  the target to copy this object into.
   */
  void copyInto(EvoMessage target);
}
