/*
 * Declares the accessors for two string fields, F1 and F2. Each field gets the same group: a plain
 * String getter and setter, XString-based variants that lend, copy or take an offset, a clear call
 * and a presence test. Extending IRogValidatable makes implementers take on that contract too.
 */
package com.prilavia.adm.test.unit.fieldref.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IEntity1 extends IRogValidatable{
	//
	// Begin field accessors for F1
	//
	void setF1(String f1);

	String getF1();

	@JsonIgnore
	void lendF1(XString F1);

	@JsonIgnore
	void setF1From(final long offset);

	@JsonIgnore
	<T extends XString> T getF1To(XString.Factory<T> factory);

	@JsonIgnore
	void setF1From(XString F1);

	@JsonIgnore
	void getF1To(final XString F1);

	@JsonIgnore
	XString getF1Unsafe();

	void clearF1();

	boolean hasF1();

	//
	// Begin field accessors for F2
	//
	void setF2(String f2);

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
}
