/*
 * Joins the IRogNode contract with the string-field accessors inherited from IEntity1 and
 * IEntity2, covering F1, F2 and F3. Every inherited accessor is declared again with @Override, so
 * the full field surface reads in one place. An implementing class supplies one method per
 * signature. Because both parents declare F2 with identical signatures, a single set of F2 methods
 * meets all three interfaces.
 */
package com.prilavia.adm.test.unit.fieldref.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IEntity6 extends IRogNode, IEntity2, IEntity1{
	//
	// Begin field accessors for F1
	//
	@Override
	void setF1(String f1);

	@Override
	String getF1();

	@Override
	@JsonIgnore
	void lendF1(XString F1);

	@Override
	@JsonIgnore
	void setF1From(final long offset);

	@Override
	@JsonIgnore
	<T extends XString> T getF1To(XString.Factory<T> factory);

	@Override
	@JsonIgnore
	void setF1From(XString F1);

	@Override
	@JsonIgnore
	void getF1To(final XString F1);

	@Override
	@JsonIgnore
	XString getF1Unsafe();

	@Override
	void clearF1();

	@Override
	boolean hasF1();

	//
	// Begin field accessors for F2
	//
	@Override
	void setF2(String f2);

	/**
	 * This F2 group overrides the matching declarations in IEntity2 and IEntity1 at the same time.
	 */
	@Override
	String getF2();

	@Override
	@JsonIgnore
	void lendF2(XString F2);

	@Override
	@JsonIgnore
	void setF2From(final long offset);

	@Override
	@JsonIgnore
	<T extends XString> T getF2To(XString.Factory<T> factory);

	@Override
	@JsonIgnore
	void setF2From(XString F2);

	@Override
	@JsonIgnore
	void getF2To(final XString F2);

	@Override
	@JsonIgnore
	XString getF2Unsafe();

	@Override
	void clearF2();

	@Override
	boolean hasF2();

	//
	// Begin field accessors for F3
	//
	@Override
	void setF3(String f3);

	/**
	 * The F3 group overrides declarations that only IEntity2 supplies.
	 */
	@Override
	String getF3();

	@Override
	@JsonIgnore
	void lendF3(XString F3);

	@Override
	@JsonIgnore
	void setF3From(final long offset);

	@Override
	@JsonIgnore
	<T extends XString> T getF3To(XString.Factory<T> factory);

	@Override
	@JsonIgnore
	void setF3From(XString F3);

	@Override
	@JsonIgnore
	void getF3To(final XString F3);

	@Override
	@JsonIgnore
	XString getF3Unsafe();

	@Override
	void clearF3();

	@Override
	boolean hasF3();
}
