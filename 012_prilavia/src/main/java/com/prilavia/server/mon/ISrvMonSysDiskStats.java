/*
 * Declares disk space figures for one root path: three long sizes for total, usable and free
 * space, each with setter, getter, clear and has, plus the rootPath string with String, XString
 * and raw-address accessors.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(date = "3/6/24 11:24 PM", admVersion = "Unknown Version", buildInfo = "nvx-talon 3.16 (raven)", compatLevel = "4.1.0")
public interface ISrvMonSysDiskStats extends IRogValidatable
{
    void setTotalSpace(long totalSpace);
    long getTotalSpace();
    void clearTotalSpace();
    boolean hasTotalSpace();
    
    void setUsableSpace(long usableSpace);
    long getUsableSpace();
    void clearUsableSpace();
    boolean hasUsableSpace();
    
    void setFreeSpace(long freeSpace);
    long getFreeSpace();
    void clearFreeSpace();
    boolean hasFreeSpace();
    
    void setRootPath(String rootPath);
    String getRootPath();
    
    @JsonIgnore
    void lendRootPath(XString rootPath);
    
    /**
     * This long overload and the XString one below differ only in parameter type; a null argument
     * resolves only to the XString version.
     */
    @JsonIgnore
    void setRootPathFrom(long ptrAddress);
    
    @JsonIgnore
    <T extends XString> T getRootPathTo(XString.Factory<T> factory);
    
    @JsonIgnore
    void setRootPathFrom(XString rootPath);
    
    @JsonIgnore
    void getRootPathTo(XString rootPath);
    
    @JsonIgnore
    XString getRootPathUnsafe();
    
    void clearRootPath();
    boolean hasRootPath();
    
}
