package com.prilavia.adm.test.unit.name_resolution.level_1.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

/**
 * Contract for EmbeddedEntity: one optional string field reachable as String, long or XString,
 * with OrThrow and default-value variants for when it is unset.
 */
@AdmGenerated(date = "3/6/24 10:39 PM", compatLevel = "4.1.0", admVersion = "Unknown Version", buildInfo = "${build.version.string}")
public interface IEmbeddedEntity extends IRogValidatable {

    /**
     * Sets the value for EmbeddedField
     *
     * @param val the value to set
     */
  void setEmbeddedField(final String val) ;

    /**
     * Returns the current value of EmbeddedField.
     *
     * @return EmbeddedField
     */
  String getEmbeddedField() ;

  /**
   * Lends an immutable XString; the implementation rejects mutable ones.
   */
  @JsonIgnore
  void lendEmbeddedField(final XString val);

  @JsonIgnore
  void setEmbeddedFieldFrom(final long val);

  @JsonIgnore
  <T extends XString> T getEmbeddedFieldTo(final XString.Factory<T> factory);

  @JsonIgnore
  void setEmbeddedFieldFrom(final XString val);

  @JsonIgnore
  void getEmbeddedFieldTo(final XString val);

  @JsonIgnore
  XString getEmbeddedFieldUnsafe();

  /**
   * Throws when the field is unset instead of returning null.
   */
  String getEmbeddedFieldOrThrow();

  @JsonIgnore
  <T extends XString> T getEmbeddedFieldToOrThrow(XString.Factory<T> factory);

  @JsonIgnore
  void getEmbeddedFieldToOrThrow(XString val);

  @JsonIgnore
  XString getEmbeddedFieldUnsafeOrThrow();

  /**
   * Returns the given default instead of null when the field is unset.
   */
  String getEmbeddedField(String defaultIfNotSet);

  @JsonIgnore
  <T extends XString> T getEmbeddedFieldTo(XString.Factory<T> factory, T defaultIfNotSet);

  @JsonIgnore
  void getEmbeddedFieldTo(XString val, XString defaultIfNotSet);

  @JsonIgnore
  XString getEmbeddedFieldUnsafe(XString defaultIfNotSet);

    /**
     * Clears EmbeddedField
     */
  void clearEmbeddedField() ;

    /**
     * Returns a flag indicating if EmbeddedField has been set.
     *
     * @return true if set; false otherwise
     */
  boolean hasEmbeddedField() ;

}
