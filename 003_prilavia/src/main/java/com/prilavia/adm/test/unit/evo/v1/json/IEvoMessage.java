/*
 * Declares the accessor contract of a message. It carries the same int, CharEnumeration and
 * CharEnumeration-array fields as IEvoEntity, with the same methods and @JsonIgnore marks. It adds
 * a nested EvoEntity child and copying. The interface joins the node, message and copyable-node
 * roles from com.prilavia.rog. copy returns, and copyInto takes, the concrete EvoMessage rather
 * than the interface.
 */
package com.prilavia.adm.test.unit.evo.v1.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IEvoMessage extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage, com.prilavia.rog.IRogCopyableNode<IEvoMessage>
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
    @JsonIgnore public void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> iter);
    @JsonIgnore public void addCharEnumArrayField(CharEnumeration value);
    @JsonIgnore public com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
    @JsonIgnore public void setCharEnumArrayFieldList(List<CharEnumeration> values);
    @JsonIgnore public com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
    public void clearCharEnumArrayField();
    public void setChildField(EvoEntity val);
    public void lendChildField(EvoEntity val);
    public EvoEntity getChildField();
    public void getChildFieldTo(EvoEntity target);
    public EvoEntity takeChildField();
    public EvoEntity getChildFieldOrThrow();
    @JsonIgnore public void getChildFieldToOrThrow(EvoEntity target);
    @JsonIgnore public EvoEntity takeChildFieldOrThrow();
    public EvoEntity getChildField(EvoEntity defaultValue);
    @JsonIgnore public EvoEntity takeChildField(EvoEntity defaultValue);
    public boolean hasChildField();
    public void clearChildField();
    public EvoMessage copy();
    public void copyInto(EvoMessage target);
}
