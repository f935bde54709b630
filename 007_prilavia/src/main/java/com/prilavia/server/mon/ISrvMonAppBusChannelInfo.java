/*
 * Declares a nested value with a joined flag and a name, each with set, get, clear and has
 * methods. The name adds XString conversions. It extends IRogValidatable but not IRogMessage or
 * IRogCopyableNode, so it declares no copy.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel="3.4.0", date="12/30/16 1:56 PM", admVersion="nvx-adm v3.5 (build 41)", buildInfo="nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppBusChannelInfo extends IRogValidatable
{
    public void setJoined(boolean _joined);
    
    /**
     * getJoined returns a primitive boolean, so false cannot by itself show whether a value was
     * set; hasJoined answers that.
     */
    public boolean getJoined();
    
    public void clearJoined();
    
    public boolean hasJoined();
    
    public void setName(String _name);
    
    public String getName();
    
    /**
     * Every XString-based name method carries JsonIgnore, leaving getName and setName as Jackson's
     * name property.
     */
    @JsonIgnore
    public void lendName(XString s);
    
    @JsonIgnore
    public void setNameFrom(long value);
    
    @JsonIgnore
    public <T extends XString> T getNameTo(XString.Factory<T> factory);
    
    @JsonIgnore
    public void setNameFrom(XString s);
    
    @JsonIgnore
    public void getNameTo(XString s);
    
    @JsonIgnore
    public XString getNameUnsafe();
    
    public void clearName();
    
    public boolean hasName();
}
