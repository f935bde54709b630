/*
 * Declares the accessor contract for an entity with five fields: an int, a CharEnumeration, a
 * CharEnumeration array, a byte array FieldA and a string FieldC. Each scalar field has set, get,
 * clear and has, plus an OrThrow read and a read taking a default. The array fields have no has
 * and add EmptyIfNull reads and element-wise forms instead. Methods tagged @JsonIgnore are kept
 * out of Jackson property binding.
 */
package com.prilavia.adm.test.unit.evo.v1.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IEvoEntity extends com.prilavia.rog.IRogValidatable
{
    public void setIntField(int val);
    public int getIntField();
    public int getIntFieldOrThrow();
    public int getIntField(int defaultValue);
    public void clearIntField();
    public boolean hasIntField();
    public void setCharEnumField(CharEnumeration val);
    public CharEnumeration getCharEnumField();
    public CharEnumeration getCharEnumFieldOrThrow();
    public CharEnumeration getCharEnumField(CharEnumeration defaultValue);
    public void clearCharEnumField();
    public boolean hasCharEnumField();
    public void setCharEnumArrayField(CharEnumeration[] values);
    public CharEnumeration[] getCharEnumArrayField();
    public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
    /**
     * The bulk load from an XIterator, the single-element append, the iterator view and the list
     * forms are all ignored. That leaves the CharEnumeration[] setter and the two array getters as
     * the forms Jackson can bind.
     */
    @JsonIgnore public void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> iter);
    @JsonIgnore public void addCharEnumArrayField(CharEnumeration value);
    @JsonIgnore public com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
    @JsonIgnore public void setCharEnumArrayFieldList(List<CharEnumeration> values);
    @JsonIgnore public com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
    public void clearCharEnumArrayField();
    public void setFieldA(byte[] val);
    /**
     * Byte-level forms use XByteIterator and single bytes. Only setFieldA, getFieldA and
     * getFieldAEmptyIfNull stay visible to Jackson.
     */
    @JsonIgnore public void setFieldAFrom(com.prilavia.lang.XByteIterator iter);
    @JsonIgnore public void addFieldA(byte value);
    @JsonIgnore public com.prilavia.lang.XByteIterator getFieldAIterator();
    public byte[] getFieldA();
    public byte[] getFieldAEmptyIfNull();
    public void clearFieldA();
    public void setFieldC(String val);
    public String getFieldC();
    @JsonIgnore public void lendFieldC(com.prilavia.lang.XString v);
    @JsonIgnore public void setFieldCFrom(long v);
    @JsonIgnore public <T extends com.prilavia.lang.XString> T getFieldCTo(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore public void setFieldCFrom(com.prilavia.lang.XString v);
    @JsonIgnore public void getFieldCTo(com.prilavia.lang.XString target);
    @JsonIgnore public com.prilavia.lang.XString getFieldCUnsafe();
    public String getFieldCOrThrow();
    @JsonIgnore public <T extends com.prilavia.lang.XString> T getFieldCToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore public void getFieldCToOrThrow(com.prilavia.lang.XString target);
    @JsonIgnore public com.prilavia.lang.XString getFieldCUnsafeOrThrow();
    public String getFieldC(String defaultValue);
    @JsonIgnore public <T extends com.prilavia.lang.XString> T getFieldCTo(com.prilavia.lang.XString.Factory<T> factory, T target);
    @JsonIgnore public void getFieldCTo(com.prilavia.lang.XString target, com.prilavia.lang.XString value);
    @JsonIgnore public com.prilavia.lang.XString getFieldCUnsafe(com.prilavia.lang.XString defaultValue);
    public void clearFieldC();
    public boolean hasFieldC();
}
