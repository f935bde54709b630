/*
 * Declares a monitoring request message that names an XVM and carries a correlation id, an
 * AdminClient id and the AdminClient's compat level. Each field accessor is marked @Override, so
 * these signatures restate methods declared by a superinterface, and only copy and copyInto, typed
 * to the concrete SrvMonGetLoadedAppsRequest, lack that mark. ISrvMonGetLoadedAppsResponse has the
 * same correlation id, AdminClient id and XVM name fields, so a reply can carry those three back;
 * the compat level appears only on the request. String fields come with XString forms beside the
 * plain String set and get.
 */
package com.prilavia.server.mon.cnc;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
public interface ISrvMonGetLoadedAppsRequest extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonGetLoadedAppsRequest>, ISrvMonXvmRequest
{
    /**
     * @param aValue A user provided correlation id to relate requests and responses.
     */
    @Override
    public void setCorrelationId(long aValue);
    /**
     * The correlation id is a primitive long, so getCorrelationId cannot return null for an unset
     * value; test presence with hasCorrelationId.
     */
    @Override
    public long getCorrelationId();
    @Override
    public void clearCorrelationId();
    @Override
    public boolean hasCorrelationId();
    
    /**
     *  @param aValue An AdminClient provided unique identifier.
     */
    @Override
    public void setAdminClientId(String aValue);
    @Override
    public String getAdminClientId();
    @Override
    @JsonIgnore
    public void lendAdminClientId(XString aValue);
    @Override
    @JsonIgnore
    public void setAdminClientIdFrom(long aValueHandle);
    @Override
    @JsonIgnore
    public <T extends XString> T getAdminClientIdTo(XString.Factory<T> factory);
    @Override
    @JsonIgnore
    public void setAdminClientIdFrom(XString aValue);
    @Override
    @JsonIgnore
    public void getAdminClientIdTo(XString aValue);
    @Override
    @JsonIgnore
    public XString getAdminClientIdUnsafe();
    @Override
    public void clearAdminClientId();
    @Override
    public boolean hasAdminClientId();
    
    /**
     *  @param aValue The name of the xvm to get loaded applications
     */
    @Override
    public void setXvmName(String aValue);
    /**
     * getXvmName returns the XVM name as a String; the XString forms below read or write the same
     * field without going through a String.
     */
    @Override
    public String getXvmName();
    @Override
    @JsonIgnore
    public void lendXvmName(XString aValue);
    @Override
    @JsonIgnore
    public void setXvmNameFrom(long aValueHandle);
    @Override
    @JsonIgnore
    public <T extends XString> T getXvmNameTo(XString.Factory<T> factory);
    @Override
    @JsonIgnore
    public void setXvmNameFrom(XString aValue);
    @Override
    @JsonIgnore
    public void getXvmNameTo(XString aValue);
    @Override
    @JsonIgnore
    public XString getXvmNameUnsafe();
    @Override
    public void clearXvmName();
    @Override
    public boolean hasXvmName();
    
    /**
     * @param aValue The maximum compat level that the AdminClient is compatible with.
     */
    @Override
    public void setAdminClientCompatLevel(String aValue);
    /**
     * The compat level is a String field with the same accessor family as the AdminClient id and
     * XVM name, and it has no counterpart on the response.
     */
    @Override
    public String getAdminClientCompatLevel();
    @Override
    @JsonIgnore
    public void lendAdminClientCompatLevel(XString aValue);
    @Override
    @JsonIgnore
    public void setAdminClientCompatLevelFrom(long aValueHandle);
    @Override
    @JsonIgnore
    public <T extends XString> T getAdminClientCompatLevelTo(XString.Factory<T> factory);
    @Override
    @JsonIgnore
    public void setAdminClientCompatLevelFrom(XString aValue);
    @Override
    @JsonIgnore
    public void getAdminClientCompatLevelTo(XString aValue);
    @Override
    @JsonIgnore
    public XString getAdminClientCompatLevelUnsafe();
    @Override
    public void clearAdminClientCompatLevel();
    @Override
    public boolean hasAdminClientCompatLevel();
    
    /**
     * @return A copy of this message.
     */
    public SrvMonGetLoadedAppsRequest copy();
    
    /**
     * Copies the contents of this message into the given message.
     * 
     * @param aTarget The message to copy this message into
     */
    public void copyInto(SrvMonGetLoadedAppsRequest aTarget);
}
