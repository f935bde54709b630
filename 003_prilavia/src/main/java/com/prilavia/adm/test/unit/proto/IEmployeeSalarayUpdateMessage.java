/*
 * Declares a copyable message node carrying a float salary and a String ssn, each with set, get,
 * OrThrow, default-taking, clear and has members. ssn also has the XString-based read and write
 * members, all marked JsonIgnore for Jackson. copy and copyInto work on the concrete
 * EmployeeSalarayUpdateMessage class rather than on this interface.
 */
package com.prilavia.adm.test.unit.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IEmployeeSalarayUpdateMessage extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage, com.prilavia.rog.IRogCopyableNode<IEmployeeSalarayUpdateMessage>
{

    /**
     * salary is a primitive float, so getSalary cannot return null. hasSalary and the
     * default-taking getter are the members declared for telling or handling the case with no
     * value.
     */
    void setSalary(float value);

    float getSalary();

    float getSalaryOrThrow();

    float getSalary(float defaultValue);

    void clearSalary();

    boolean hasSalary();

    void setSsn(String value);

    String getSsn();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendSsn(com.prilavia.lang.XString value);

    /**
     * setSsnFrom(long) and setSsnFrom(XString) share a name. An int or short argument widens to
     * the long overload, while any XString subtype, or a null literal, binds to the other.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setSsnFrom(long value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getSsnTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setSsnFrom(com.prilavia.lang.XString source);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getSsnTo(com.prilavia.lang.XString target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getSsnUnsafe();

    String getSsnOrThrow();

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getSsnToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getSsnToOrThrow(com.prilavia.lang.XString target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getSsnUnsafeOrThrow();

    String getSsn(String defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getSsnTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getSsnTo(com.prilavia.lang.XString target, com.prilavia.lang.XString defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getSsnUnsafe(com.prilavia.lang.XString defaultValue);

    void clearSsn();

    boolean hasSsn();

    /**
     * copy returns the concrete class, not IEmployeeSalarayUpdateMessage, so callers get the
     * implementation type without casting. copyInto likewise requires a concrete target, so an
     * instance of some other implementation of this interface cannot be passed.
     */
    EmployeeSalarayUpdateMessage copy();

    void copyInto(EmployeeSalarayUpdateMessage target);
} // IEmployeeSalarayUpdateMessage
