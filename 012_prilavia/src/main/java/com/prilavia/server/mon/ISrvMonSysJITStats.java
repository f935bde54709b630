/*
 * Declares one long totalCompilationTime value with setter, getter, clear and has, plus a name
 * string reachable as a String for Jackson or through @JsonIgnore'd XString and raw-address forms.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(date = "3/6/24 11:24 PM", admVersion = "Unknown Version", buildInfo = "nvx-talon 3.16 (raven)", compatLevel = "4.1.0")
public interface ISrvMonSysJITStats extends IRogValidatable
{
    void setTotalCompilationTime(long totalCompilationTime);
    long getTotalCompilationTime();
    void clearTotalCompilationTime();
    boolean hasTotalCompilationTime();
    
    void setName(String name);
    String getName();
    
    @JsonIgnore
    void lendName(XString name);
    
    @JsonIgnore
    void setNameFrom(long ptrAddress);
    
    /**
     * The factory's type argument fixes the return type, so no cast is needed.
     */
    @JsonIgnore
    <T extends XString> T getNameTo(XString.Factory<T> factory);
    
    @JsonIgnore
    void setNameFrom(XString name);
    
    @JsonIgnore
    void getNameTo(XString name);
    
    @JsonIgnore
    XString getNameUnsafe();
    
    void clearName();
    boolean hasName();
    
}
