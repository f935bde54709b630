package com.prilavia.adm.test.unit.evo.v2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.List;

/**
 * Test of an evolvable message
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IEvoMessage extends IRogNode, IRogMessage, IRogCopyableNode<com.prilavia.adm.test.unit.evo.v2.xbuf.IEvoMessage> {
	/**
	 * The int field
	 */
	/*
	 * field setter
	 */
	void setIntField(
		int v);

	/*
	 * field getter
	 */
	int getIntField();

	/*
	 * field getter or throw
	 */
	int getIntFieldOrThrow();

	/*
	 * field getter or default
	 */
	int getIntField(
		int defaultValue);

	/*
	 * clear field 
	 */
	void clearIntField();

	/*
	 * has field
	 */
	boolean hasIntField();

	/**
	 * The char Enum field
	 */
	/*
	 * field setter
	 */
	void setCharEnumField(
		CharEnumeration v);

	/*
	 * field getter
	 */
	CharEnumeration getCharEnumField();

	/*
	 * field getter or throw
	 */
	CharEnumeration getCharEnumFieldOrThrow();

	/*
	 * field getter or default
	 */
	CharEnumeration getCharEnumField(
		CharEnumeration defaultValue);

	/*
	 * clear field 
	 */
	void clearCharEnumField();

	/*
	 * has field
	 */
	boolean hasCharEnumField();

	/**
	 * The new int field
	 */
	/*
	 * field setter
	 */
	void setNewIntField(
		int v);

	/*
	 * field getter
	 */
	int getNewIntField();

	/*
	 * field getter or throw
	 */
	int getNewIntFieldOrThrow();

	/*
	 * field getter or default
	 */
	int getNewIntField(
		int defaultValue);

	/*
	 * clear field 
	 */
	void clearNewIntField();

	/*
	 * has field
	 */
	boolean hasNewIntField();

	/**
	 * The char Enum Array
	 */
	/*
	 * array setter
	 */
	void setCharEnumArrayField(
		final CharEnumeration[] vals);

	/*
	 * array getter
	 */
	CharEnumeration[] getCharEnumArrayField();

	/*
	 * array getter, returns empty if null
	 */
	CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

	/*
	 * array iterator setter
	 */
	@JsonIgnore
	void setCharEnumArrayFieldFrom(
		final XIterator<CharEnumeration> iter);

	/*
	 * array adder
	 */
	@JsonIgnore
	void addCharEnumArrayField(
		final CharEnumeration val);

	/*
	 * array iterator getter
	 */
	@JsonIgnore
	XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

	/*
	 * array list setter
	 */
	@JsonIgnore
	void setCharEnumArrayFieldList(
		final List<CharEnumeration> list);

	/*
	 * array list getter
	 */
	@JsonIgnore
	XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

	/*
	 * clear array
	 */
	void clearCharEnumArrayField();

	/**
	 * The Child Field
	 */
	/*
	 * field setter
	 */
	void setChildField(
		final com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity val);

	/*
	 * field setter via lend
	 */
	void lendChildField(
		final com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity val);

	/*
	 * field getter
	 */
	com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity getChildField();

	/*
	 * field getter
	 */
	void getChildFieldTo(
		final com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity target);

	/*
	 * field taker
	 */
	com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity takeChildField();

	/*
	 * field getter
	 */
	com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity getChildFieldOrThrow();

	/*
	 * field getter
	 */
	@JsonIgnore
	void getChildFieldToOrThrow(
		final com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity out);

	/*
	 * field taker
	 */
	@JsonIgnore
	com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity takeChildFieldOrThrow();

	/*
	 * field getter
	 */
	com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity getChildField(
		com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity defaultValue);

	/*
	 * field taker
	 */
	@JsonIgnore
	com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity takeChildField(
		com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity defaultValue);

	/*
	 * has field
	 */
	boolean hasChildField();

	/*
	 * clear field
	 */
	void clearChildField();

	/*
	 * create a deep copy of this message
	 */
	com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage copy();

	/*
	 * deep copy this message into the given message
	 */
	void copyInto(
		final com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage message);

}
