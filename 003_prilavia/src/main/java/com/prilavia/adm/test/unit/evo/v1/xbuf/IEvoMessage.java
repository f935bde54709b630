/*
 * Declares accessors for a message whose int, CharEnumeration and CharEnumeration array fields
 * have the same signatures as in IEvoEntity, plus one child field typed as the concrete EvoEntity
 * class rather than its interface. It combines the node, message and copyable-node contracts, with
 * copy and copyInto declared on the concrete EvoMessage type.
 */
package com.prilavia.adm.test.unit.evo.v1.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(buildInfo = "${build.version.string}", admVersion="Unknown Version", compatLevel="4.1.0", date="3/6/24 10:39 PM")
public interface IEvoMessage
	extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage, com.prilavia.rog.IRogCopyableNode<IEvoMessage>	{
	public void setIntField(int val);
	public int getIntField();
	public int getIntFieldOrThrow();
	public int getIntField(int defaultVal);
	public void clearIntField();
	public boolean hasIntField();
	public void setCharEnumField(com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration val);
	public com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration getCharEnumField();
	public com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration getCharEnumFieldOrThrow();
	public com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration getCharEnumField(com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration defaultValue);
	public void clearCharEnumField();
	public boolean hasCharEnumField();
	public void setCharEnumArrayField(com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration[] val);
	public com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration[] getCharEnumArrayField();
	public com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration> src);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void addCharEnumArrayField(com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration val);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration> getCharEnumArrayFieldIterator();
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setCharEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration> src);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration> getCharEnumArrayFieldList();
	public void clearCharEnumArrayField();
	/**
	 * Besides set and get, the child field has lend, getTo (which takes a target) and take forms,
	 * each with an OrThrow variant, and get and take also have overloads that take a default.
	 */
	public void setChildField(com.prilavia.adm.test.unit.evo.v1.xbuf.EvoEntity val);
	public void lendChildField(com.prilavia.adm.test.unit.evo.v1.xbuf.EvoEntity val);
	public com.prilavia.adm.test.unit.evo.v1.xbuf.EvoEntity getChildField();
	public void getChildFieldTo(com.prilavia.adm.test.unit.evo.v1.xbuf.EvoEntity target);
	public com.prilavia.adm.test.unit.evo.v1.xbuf.EvoEntity takeChildField();
	public com.prilavia.adm.test.unit.evo.v1.xbuf.EvoEntity getChildFieldOrThrow();
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getChildFieldToOrThrow(com.prilavia.adm.test.unit.evo.v1.xbuf.EvoEntity target);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.adm.test.unit.evo.v1.xbuf.EvoEntity takeChildFieldOrThrow();
	public com.prilavia.adm.test.unit.evo.v1.xbuf.EvoEntity getChildField(com.prilavia.adm.test.unit.evo.v1.xbuf.EvoEntity defaultValue);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.adm.test.unit.evo.v1.xbuf.EvoEntity takeChildField(com.prilavia.adm.test.unit.evo.v1.xbuf.EvoEntity defaultValue);
	public boolean hasChildField();
	public void clearChildField();
	/**
	 * copy returns an EvoMessage, while copyInto returns nothing and takes the destination as an
	 * argument, so a caller can reuse an existing instance.
	 */
	public com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage copy();
	public void copyInto(com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage dest);
	
}
