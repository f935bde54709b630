/*
 * Declares a rog message carrying three string identifiers: an app name, a bus binding name and a
 * bus channel name. Each has String, XString and presence accessors, and the message can copy
 * itself as a rog node.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Extending IRogCopyableNode with this interface as its type argument ties copying to this message
 * type.
 */
@AdmGenerated(compatLevel="3.4.0", date="12/30/16 1:56 PM", admVersion="nvx-adm v3.5 (build 41)", buildInfo="nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppBusChannelClosedMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppBusChannelClosedMessage>
{
    public void setAppName(String _appName);
    
    public String getAppName();
    
    @JsonIgnore
    public void lendAppName(XString s);
    
    @JsonIgnore
    public void setAppNameFrom(long value);
    
    @JsonIgnore
    public <T extends XString> T getAppNameTo(XString.Factory<T> factory);
    
    @JsonIgnore
    public void setAppNameFrom(XString s);
    
    @JsonIgnore
    public void getAppNameTo(XString s);
    
    @JsonIgnore
    public XString getAppNameUnsafe();
    
    public void clearAppName();
    
    public boolean hasAppName();
    
    /**
     * The binding name accessors match those in the binding statistics record, so a name read from
     * one can be set on the other through the String or XString methods.
     */
    public void setBusBindingName(String _busBindingName);
    
    public String getBusBindingName();
    
    @JsonIgnore
    public void lendBusBindingName(XString s);
    
    @JsonIgnore
    public void setBusBindingNameFrom(long value);
    
    @JsonIgnore
    public <T extends XString> T getBusBindingNameTo(XString.Factory<T> factory);
    
    @JsonIgnore
    public void setBusBindingNameFrom(XString s);
    
    @JsonIgnore
    public void getBusBindingNameTo(XString s);
    
    @JsonIgnore
    public XString getBusBindingNameUnsafe();
    
    public void clearBusBindingName();
    
    public boolean hasBusBindingName();
    
    /**
     * Unlike the channel-opened message, this one stores only the channel name as a string, with
     * no nested channel-info object.
     */
    public void setBusChannelName(String _busChannelName);
    
    public String getBusChannelName();
    
    @JsonIgnore
    public void lendBusChannelName(XString s);
    
    /**
     * A null passed here cannot bind to the long overload, so it resolves to
     * setBusChannelNameFrom(XString).
     */
    @JsonIgnore
    public void setBusChannelNameFrom(long value);
    
    @JsonIgnore
    public <T extends XString> T getBusChannelNameTo(XString.Factory<T> factory);
    
    @JsonIgnore
    public void setBusChannelNameFrom(XString s);
    
    @JsonIgnore
    public void getBusChannelNameTo(XString s);
    
    @JsonIgnore
    public XString getBusChannelNameUnsafe();
    
    public void clearBusChannelName();
    
    public boolean hasBusChannelName();
    
    /**
     * copy narrows the return type to the concrete SrvMonAppBusChannelClosedMessage, so callers
     * holding this interface get the class without a cast. The override compiles only while that
     * class stays a subtype of the type copy inherits.
     */
    @Override
    public SrvMonAppBusChannelClosedMessage copy();
}
