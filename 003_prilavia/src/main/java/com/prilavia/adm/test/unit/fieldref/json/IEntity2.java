/*
 * Declares the accessors for two string fields, F2 and F3. Each gets a String getter and setter,
 * XString-based lend, copy and offset variants, a clear call and a presence test, on top of the
 * IRogValidatable contract.
 */
package com.prilavia.adm.test.unit.fieldref.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IEntity2 extends IRogValidatable{
	//
	// Begin field accessors for F2
	//
	void setF2(String f2);

	/**
	 * The F2 signatures match IEntity1's exactly, so a class implementing both interfaces writes
	 * one set of F2 methods that satisfies each.
	 */
	String getF2();

	@JsonIgnore
	void lendF2(XString F2);

	@JsonIgnore
	void setF2From(final long offset);

	@JsonIgnore
	<T extends XString> T getF2To(XString.Factory<T> factory);

	@JsonIgnore
	void setF2From(XString F2);

	@JsonIgnore
	void getF2To(final XString F2);

	@JsonIgnore
	XString getF2Unsafe();

	void clearF2();

	boolean hasF2();

	//
	// Begin field accessors for F3
	//
	void setF3(String f3);

	String getF3();

	@JsonIgnore
	void lendF3(XString F3);

	@JsonIgnore
	void setF3From(final long offset);

	@JsonIgnore
	<T extends XString> T getF3To(XString.Factory<T> factory);

	@JsonIgnore
	void setF3From(XString F3);

	@JsonIgnore
	void getF3To(final XString F3);

	@JsonIgnore
	XString getF3Unsafe();

	void clearF3();

	boolean hasF3();
}
