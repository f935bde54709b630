/*
 * Declares a nested value holding only a name, with set, get, clear and has methods plus
 * JsonIgnore-marked XString conversions. It extends IRogValidatable but not IRogMessage, so it is
 * not a message on its own and declares no copy.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel="3.4.0", date="12/30/16 1:56 PM", admVersion="nvx-adm v3.5 (build 41)", buildInfo="nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppClientInfo extends IRogValidatable
{
    public void setName(String _name);
    
    public String getName();
    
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
    
    /**
     * getNameUnsafe returns an XString. Its JsonIgnore stops Jackson from emitting a nameUnsafe
     * property next to name.
     */
    @JsonIgnore
    public XString getNameUnsafe();
    
    public void clearName();
    
    public boolean hasName();
}
