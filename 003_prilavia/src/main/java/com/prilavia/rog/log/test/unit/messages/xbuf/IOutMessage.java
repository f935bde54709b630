package com.prilavia.rog.log.test.unit.messages.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Same layout as IInMessage; a separate type lets inbound and outbound messages be told apart
 * while sharing one val field.
 */
@AdmGenerated(
        compatLevel = "4.1.0",
        admVersion = "Unknown Version",
        date = "3/6/24 10:40 PM",
        buildInfo = "${build.version.string}")
public interface IOutMessage extends IRogNode, IRogMessage, IRogCopyableNode<IOutMessage> {

    /**
     * val has its own presence flag, so clearVal is not the same as setting an empty string.
     */
    public void setVal(String val);

    public String getVal();

    /**
     * The XString and pointer accessors are left out of JSON, so only getVal and setVal shape the
     * serialized form.
     */
    @JsonIgnore
    public void lendVal(XString lendVal);

    @JsonIgnore
    public void setValFrom(long pointer);

    @JsonIgnore
    public <T extends XString> T getValTo(XString.Factory<T> valFactory);

    @JsonIgnore
    public void setValFrom(XString fromVal);

    @JsonIgnore
    public void getValTo(XString toVal);

    @JsonIgnore
    public XString getValUnsafe();

    public void clearVal();

    /**
     * @return true, if this modifiable field has been set with a value.
     */
    public boolean hasVal();

    /**
     * Creates a new message and copies this message's contents into it.
     */
    public OutMessage copy();

    /**
     * Copies this message's contents into the given destination message.
     */
    public void copyInto(OutMessage dst);
}
