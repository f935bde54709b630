/*
 * Defines the accessor contract for a stop-app-watch command, which is an IRogMessage and an
 * ISrvMonXvmRequest and can copy itself. It carries a long correlationId and the text fields
 * adminClientId, xvmName and adminClientCompatLevel, the same set as the start-app-watch command.
 * Each field can be checked with a has method and reset with a clear method. Each text field has a
 * String getter and setter that Jackson can see, plus XString variants hidden by @JsonIgnore.
 */
package com.prilavia.server.mon.cnc;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
public interface ISrvMonStopAppWatchCommand extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonStopAppWatchCommand>, ISrvMonXvmRequest {
    /**
     * A long has no null, so use hasCorrelationId to tell an unset id from a stored value of zero.
     */
    public void setCorrelationId(long correlationId);

    public long getCorrelationId();

    public void clearCorrelationId();

    public boolean hasCorrelationId();

    public void setAdminClientId(String adminClientId);

    public String getAdminClientId();

    /**
     * The XString-based accessors from here through getAdminClientIdUnsafe are excluded from
     * Jackson, so JSON binds adminClientId only through the String getter and setter above.
     */
    @JsonIgnore
    public void lendAdminClientId(XString adminClientId);

    @JsonIgnore
    public void setAdminClientIdFrom(long value);

    @JsonIgnore
    public <T extends XString> T getAdminClientIdTo(XString.Factory<T> factory);

    @JsonIgnore
    public void setAdminClientIdFrom(XString value);

    @JsonIgnore
    public void getAdminClientIdTo(XString target);

    @JsonIgnore
    public XString getAdminClientIdUnsafe();

    public void clearAdminClientId();

    public boolean hasAdminClientId();

    public void setXvmName(String xvmName);

    public String getXvmName();

    @JsonIgnore
    public void lendXvmName(XString xvmName);

    @JsonIgnore
    public void setXvmNameFrom(long value);

    @JsonIgnore
    public <T extends XString> T getXvmNameTo(XString.Factory<T> factory);

    @JsonIgnore
    public void setXvmNameFrom(XString value);

    /**
     * Returns void, so the xvmName text is handed back only by writing it into the target passed
     * in.
     */
    @JsonIgnore
    public void getXvmNameTo(XString target);

    @JsonIgnore
    public XString getXvmNameUnsafe();

    public void clearXvmName();

    public boolean hasXvmName();

    public void setAdminClientCompatLevel(String adminClientCompatLevel);

    public String getAdminClientCompatLevel();

    @JsonIgnore
    public void lendAdminClientCompatLevel(XString adminClientCompatLevel);

    @JsonIgnore
    public void setAdminClientCompatLevelFrom(long value);

    @JsonIgnore
    public <T extends XString> T getAdminClientCompatLevelTo(XString.Factory<T> factory);

    @JsonIgnore
    public void setAdminClientCompatLevelFrom(XString value);

    @JsonIgnore
    public void getAdminClientCompatLevelTo(XString target);

    @JsonIgnore
    public XString getAdminClientCompatLevelUnsafe();

    public void clearAdminClientCompatLevel();

    public boolean hasAdminClientCompatLevel();

    /**
     * copy is narrowed to return the concrete SrvMonStopAppWatchCommand; copyInto writes into an
     * existing instance of that class.
     */
    public SrvMonStopAppWatchCommand copy();

    public void copyInto(SrvMonStopAppWatchCommand other);
}
