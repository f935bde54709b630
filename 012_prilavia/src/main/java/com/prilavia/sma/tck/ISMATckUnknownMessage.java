/*
 * Declares the accessor contract for a message node that carries one string field. The field can
 * be set and read as a java.lang.String, as an XString, or from a long, and can be tested for
 * presence and cleared. The type extends IRogNode, IRogMessage and IRogCopyableNode bound to
 * itself.
 */
package com.prilavia.sma.tck;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 11:25 PM",buildInfo="nvx-talon 3.16 (raven)")
public interface ISMATckUnknownMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISMATckUnknownMessage> {

    /**
    * StringField
    * @param value String to set
    */
    public void setStringField(String value);

    /**
    * StringField
    * @return String
    */
    public String getStringField();

    /**
    * StringField
    */
    @JsonIgnore 
    public void lendStringField(XString value);

    /**
    * StringField
    */
    @JsonIgnore 
    public void setStringFieldFrom(long value);

    /**
    * StringField
    */
    @JsonIgnore 
    public <T extends XString> T getStringFieldTo(XString.Factory<T> valueFactory);

    /**
    * StringField
    */
    @JsonIgnore 
    public void setStringFieldFrom(XString value);

    /**
    * StringField
    */
    @JsonIgnore 
    public void getStringFieldTo(XString value);

    /**
    * StringField
    * @return XString
    */
    @JsonIgnore 
    public XString getStringFieldUnsafe();

    /**
    * StringField
    */
    public void clearStringField();

    /**
    * StringField
    * @return boolean
    */
    public boolean hasStringField();

    /**
     * Narrows the return type to the concrete SMATckUnknownMessage rather than the interface.
     */
    public SMATckUnknownMessage copy();

    /**
     * The target is the concrete SMATckUnknownMessage type, not the interface.
     */
    public void copyInto(SMATckUnknownMessage target);
}
