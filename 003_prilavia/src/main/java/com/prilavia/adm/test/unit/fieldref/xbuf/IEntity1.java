/*
 * Declares accessors for two string fields, F1 and F2, on a validatable type. Each field gets the
 * same set: a String getter and setter, XString variants, a long setter, and clear/has.
 */
package com.prilavia.adm.test.unit.fieldref.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date = "3/6/24 10:39 PM", buildInfo="${build.version.string}")
public interface IEntity1 extends IRogValidatable {
	public void setF1(String value);
	public String getF1();
	@JsonIgnore
	public void lendF1(XString value);
	@JsonIgnore
	public void setF1From(long value);
	/**
	 * The generic return lets a caller get the factory's own XString subtype back without a cast.
	 */
	@JsonIgnore
	public <T extends XString> T getF1To(XString.Factory<T> factory);
	@JsonIgnore
	public void setF1From(XString value);
	@JsonIgnore
	public void getF1To(XString target);
	@JsonIgnore
	XString getF1Unsafe();
	public void clearF1();	public boolean hasF1();
	public void setF2(String value);
	public String getF2();
	@JsonIgnore
	public void lendF2(XString value);
	@JsonIgnore
	public void setF2From(long value);
	@JsonIgnore
	public <T extends XString> T getF2To(XString.Factory<T> factory);
	@JsonIgnore
	public void setF2From(XString value);
	@JsonIgnore
	public void getF2To(XString target);
	@JsonIgnore
	XString getF2Unsafe();
	public void clearF2();	public boolean hasF2();
}
