/*
 * Declares accessors for two string fields, F2 and F3, on a validatable type. Each field gets the
 * same set: a String getter and setter, XString variants, a long setter, and clear/has.
 */
package com.prilavia.adm.test.unit.fieldref.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date = "3/6/24 10:39 PM", buildInfo="${build.version.string}")
public interface IEntity2 extends IRogValidatable {
	public void setF2(String value);
	public String getF2();
	@JsonIgnore
	public void lendF2(XString value);
	@JsonIgnore
	public void setF2From(long value);
	/**
	 * The type parameter ties the returned value to the factory passed in, so no cast is needed.
	 */
	@JsonIgnore
	public <T extends XString> T getF2To(XString.Factory<T> factory);
	@JsonIgnore
	public void setF2From(XString value);
	@JsonIgnore
	public void getF2To(XString target);
	@JsonIgnore
	XString getF2Unsafe();
	public void clearF2();	public boolean hasF2();
	public void setF3(String value);
	public String getF3();
	@JsonIgnore
	public void lendF3(XString value);
	@JsonIgnore
	public void setF3From(long value);
	@JsonIgnore
	public <T extends XString> T getF3To(XString.Factory<T> factory);
	@JsonIgnore
	public void setF3From(XString value);
	@JsonIgnore
	public void getF3To(XString target);
	@JsonIgnore
	XString getF3Unsafe();
	public void clearF3();	public boolean hasF3();
}
