/*
 * Declares the access contract for an entity with one optional string field, InlineEntityField,
 * along with the IRogValidatable validation methods. Values can be written from String, long or
 * XString, and read back as String, into an XString, or through an XString factory.
 */
package com.prilavia.adm.test.unit.name_resolution.level_1.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

/**
 * Each read form comes in three kinds: plain, OrThrow for an unset field, and a variant that takes
 * a default value for an unset field. clear and has manage the field's set state.
 */
@AdmGenerated(date = "3/6/24 10:39 PM", compatLevel = "4.1.0", admVersion = "Unknown Version", buildInfo = "${build.version.string}")
public interface IInlineEntity extends IRogValidatable {

    /**
     * Sets the value for InlineEntityField
     *
     * @param val the value to set
     */
  void setInlineEntityField(final String val) ;

    /**
     * Returns the current value of InlineEntityField.
     *
     * @return InlineEntityField
     */
  String getInlineEntityField() ;

  /**
   * Takes an XString argument, unlike setInlineEntityField, which takes a plain String.
   */
  @JsonIgnore
  void lendInlineEntityField(final XString val);

  @JsonIgnore
  void setInlineEntityFieldFrom(final long val);

  @JsonIgnore
  <T extends XString> T getInlineEntityFieldTo(final XString.Factory<T> factory);

  @JsonIgnore
  void setInlineEntityFieldFrom(final XString val);

  @JsonIgnore
  void getInlineEntityFieldTo(final XString val);

  @JsonIgnore
  XString getInlineEntityFieldUnsafe();

  String getInlineEntityFieldOrThrow();

  @JsonIgnore
  <T extends XString> T getInlineEntityFieldToOrThrow(XString.Factory<T> factory);

  @JsonIgnore
  void getInlineEntityFieldToOrThrow(XString val);

  @JsonIgnore
  XString getInlineEntityFieldUnsafeOrThrow();

  String getInlineEntityField(String defaultIfNotSet);

  @JsonIgnore
  <T extends XString> T getInlineEntityFieldTo(XString.Factory<T> factory, T defaultIfNotSet);

  @JsonIgnore
  void getInlineEntityFieldTo(XString val, XString defaultIfNotSet);

  @JsonIgnore
  XString getInlineEntityFieldUnsafe(XString defaultIfNotSet);

    /**
     * Clears InlineEntityField
     */
  void clearInlineEntityField() ;

    /**
     * Returns a flag indicating if InlineEntityField has been set.
     *
     * @return true if set; false otherwise
     */
  boolean hasInlineEntityField() ;

}
