package com.prilavia.rog.log.test.unit.messages.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Message type that can be copied, typed to itself through IRogCopyableNode, and holds a single
 * string field val.
 */
@AdmGenerated(
        compatLevel = "4.1.0",
        admVersion = "Unknown Version",
        date = "3/6/24 10:40 PM",
        buildInfo = "${build.version.string}")
public interface IInMessage extends IRogNode, IRogMessage, IRogCopyableNode<IInMessage> {

    /**
     * val keeps its own presence flag, so clearing it makes hasVal false and is not the same as
     * setting an empty string.
     */
    public void setVal(String val);

    public String getVal();

    /**
     * Only the String accessors of val take part in JSON; the XString and pointer forms are
     * ignored.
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
    public InMessage copy();

    /**
     * Copies this message's contents into the given destination message.
     */
    public void copyInto(InMessage dst);
}
