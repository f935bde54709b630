package com.prilavia.adm.test.unit.evo.v2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IEvoMessage extends IRogNode, IRogMessage, IRogCopyableNode<IEvoMessage> {
  void setIntField(int value);
  int getIntField();
  /**
   * Gets the value of the intField attribute, if set.
   * @throws java.util.NoSuchElementException if no value has been set
   * @return the (non-null) requested value.
   */
  int getIntFieldOrThrow();
  /**
   * Returns defaultValue when the field is unset, so callers can tell unset from a stored zero
   * only through hasIntField.
   */
  int getIntField(int defaultValue);
  void clearIntField();
  boolean hasIntField();
  void setCharEnumField(CharEnumeration value);
  CharEnumeration getCharEnumField();
  /**
   * Gets the value of the charEnumField attribute, if set.
   * @throws java.util.NoSuchElementException if no value has been set
   * @return the (non-null) requested value.
   */
  CharEnumeration getCharEnumFieldOrThrow();
  CharEnumeration getCharEnumField(CharEnumeration defaultValue);
  void clearCharEnumField();
  boolean hasCharEnumField();
  /**
   * newIntField follows the same contract as intField.
   */
  void setNewIntField(int value);
  int getNewIntField();
  /**
   * Gets the value of the newIntField attribute, if set.
   * @throws java.util.NoSuchElementException if no value has been set
   * @return the (non-null) requested value.
   */
  int getNewIntFieldOrThrow();
  int getNewIntField(int defaultValue);
  void clearNewIntField();
  boolean hasNewIntField();
  /**
   * The array field has no has accessor; the EmptyIfNull getter is the way to read it without a
   * null check.
   */
  void setCharEnumArrayField(CharEnumeration[] value);
  CharEnumeration[] getCharEnumArrayField();
  /**
   * Returns an array of values of the charEnumArrayField list, or an empty array if it is not set.
   */
  CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
  @JsonIgnore
  void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> iterator);
  @JsonIgnore
  void addCharEnumArrayField(CharEnumeration charEnumArrayField);
  @JsonIgnore
  XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
  @JsonIgnore
  void setCharEnumArrayFieldList(List<CharEnumeration> list);
  @JsonIgnore
  XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
  void clearCharEnumArrayField();
  void setChildField(EvoEntity value);
  /**
   * Unlike setChildField, lend passes the entity in without handing over ownership of it.
   */
  void lendChildField(EvoEntity value);
  EvoEntity getChildField();
  /**
   * Gets the value of the specified child from the request and stores
   * it in the given result structure.
   */
  void getChildFieldTo(EvoEntity result);
  /**
   * Take returns the child and acquires it for the caller, who then owns that reference.
   */
  EvoEntity takeChildField();
  /**
   * Gets the value of the childField attribute, if set.
   * @throws java.util.NoSuchElementException if no value has been set
   * @return the (non-null) requested value.
   */
  EvoEntity getChildFieldOrThrow();
  /**
   * Gets the value of the specified child from the request and stores
   * it in the given result structure.
   * @throws java.util.NoSuchElementException if no attribute is set for this request.
   */
  @JsonIgnore
  void getChildFieldToOrThrow(EvoEntity result);
  /**
   * Acquires and gets the value of the childField attribute, if set.
   * @throws java.util.NoSuchElementException if no value has been set
   * @return the (non-null) requested value.
   */
  @JsonIgnore
  EvoEntity takeChildFieldOrThrow();
  EvoEntity getChildField(EvoEntity defaultValue);
  /**
   * Acquires and gets the value of the childField attribute, if set.
   * If no value is set then this method returns the provided default value.
   */
  @JsonIgnore
  EvoEntity takeChildField(EvoEntity defaultValue);
  boolean hasChildField();
  void clearChildField();
  /**
   * Copy and copyInto are typed to the concrete EvoMessage rather than the interface.
   */
  EvoMessage copy();
  void copyInto(EvoMessage destination);
}
