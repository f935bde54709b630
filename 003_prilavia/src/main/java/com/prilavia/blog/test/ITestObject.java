/*
 * Declares a node with one long field, val, which can be set, read, cleared and tested for
 * presence with hasVal.
 */
package com.prilavia.blog.test;

import com.prilavia.rog.IRogNode;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:40 PM",buildInfo="${build.version.string}")
public interface ITestObject extends IRogNode
{
    void setVal(final long val);
    long getVal();
    void clearVal();
    boolean hasVal();
}
