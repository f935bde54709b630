/*
 * An IRogNode that inherits IEntity2 and IEntity1 and restates, with @Override, each accessor they
 * declare for F1, F2 and F3. The F2 accessors are declared identically by both parents, so one
 * implementation of each covers both interfaces. Because every restatement has @Override, removing
 * a method from a parent breaks compilation here. The XString and long variants remain under
 * @JsonIgnore.
 */
package com.prilavia.adm.test.unit.fieldref.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date = "3/6/24 10:39 PM", buildInfo="${build.version.string}")
public interface IEntity8 extends IRogNode, IEntity2, IEntity1 {
	@Override
	public void setF1(String value);
	@Override
	public String getF1();
	@Override	@JsonIgnore
	public void lendF1(XString value);
	@Override	@JsonIgnore
	public void setF1From(long value);
	@Override	@JsonIgnore
	public <T extends XString> T getF1To(XString.Factory<T> factory);
	@Override	@JsonIgnore
	public void setF1From(XString value);
	@Override	@JsonIgnore
	public void getF1To(XString target);
	@Override	@JsonIgnore
	XString getF1Unsafe();
	/**
	 * clearF1 and hasF1 come only from IEntity1; the F2 setter that follows overrides both
	 * parents.
	 */
	@Override	public void clearF1();	@Override	public boolean hasF1();	@Override
	public void setF2(String value);
	@Override
	public String getF2();
	@Override	@JsonIgnore
	public void lendF2(XString value);
	@Override	@JsonIgnore
	public void setF2From(long value);
	@Override	@JsonIgnore
	public <T extends XString> T getF2To(XString.Factory<T> factory);
	@Override	@JsonIgnore
	public void setF2From(XString value);
	@Override	@JsonIgnore
	public void getF2To(XString target);
	@Override	@JsonIgnore
	XString getF2Unsafe();
	@Override	public void clearF2();	@Override	public boolean hasF2();	@Override
	public void setF3(String value);
	@Override
	public String getF3();
	@Override	@JsonIgnore
	public void lendF3(XString value);
	@Override	@JsonIgnore
	public void setF3From(long value);
	@Override	@JsonIgnore
	public <T extends XString> T getF3To(XString.Factory<T> factory);
	@Override	@JsonIgnore
	public void setF3From(XString value);
	@Override	@JsonIgnore
	public void getF3To(XString target);
	@Override	@JsonIgnore
	XString getF3Unsafe();
	/**
	 * The F3 clear and has methods override IEntity2 alone, since IEntity1 declares no F3
	 * accessors.
	 */
	@Override	public void clearF3();	@Override	public boolean hasF3();	}
