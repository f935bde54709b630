/*
 * Declares a message node with a float salary field and a string ssn field, plus copy methods
 * typed to the concrete EmployeeSalarayUpdateMessage class. It extends IRogNode, IRogMessage and
 * IRogCopyableNode, with this interface as the type argument. The ssn accessors follow the String
 * and XString overload pattern, and the XString forms are marked @JsonIgnore.
 */
package com.prilavia.adm.test.unit.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IEmployeeSalarayUpdateMessage extends IRogNode, IRogMessage, IRogCopyableNode<IEmployeeSalarayUpdateMessage> {
    /**
     * Salary is a primitive float in every accessor, so the default passed to the getter overload
     * is a float as well.
     */
    public void setSalary(float value);
    
    public float getSalary();
    
    public float getSalaryOrThrow();
    
    public float getSalary(float defaultValue);
    
    public void clearSalary();
    
    public boolean hasSalary();
    
    public void setSsn(String value);
    
    public String getSsn();
    
     @JsonIgnore public  void lendSsn(XString value);
    
     @JsonIgnore public  void setSsnFrom(long value);
    
     @JsonIgnore public  <T extends XString> T getSsnTo(XString.Factory<T> factory);
    
     @JsonIgnore public  void setSsnFrom(XString value);
    
     @JsonIgnore public  void getSsnTo(XString target);
    
     @JsonIgnore public  XString getSsnUnsafe();
    
    public String getSsnOrThrow();
    
     @JsonIgnore public  <T extends XString> T getSsnToOrThrow(XString.Factory<T> factory);
    
     @JsonIgnore public  void getSsnToOrThrow(XString target);
    
     @JsonIgnore public  XString getSsnUnsafeOrThrow();
    
    public String getSsn(String defaultValue);
    
     @JsonIgnore public  <T extends XString> T getSsnTo(XString.Factory<T> factory, T defaultValue);
    
     @JsonIgnore public  void getSsnTo(XString target, XString defaultValue);
    
     @JsonIgnore public  XString getSsnUnsafe(XString defaultValue);
    
    public void clearSsn();
    
    public boolean hasSsn();
    
     /**
      * The declared return type is the concrete class, not this interface.
      */
     public  EmployeeSalarayUpdateMessage copy();
    
     /**
      * Takes an existing target instance and returns nothing, unlike copy.
      */
     public  void copyInto(EmployeeSalarayUpdateMessage target);
    
}
