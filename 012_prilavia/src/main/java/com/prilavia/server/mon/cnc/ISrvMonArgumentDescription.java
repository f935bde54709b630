/*
 * Declares the accessors for one argument of a monitoring command: a short position, a required
 * flag, an SrvMonArgumentType, a name, a default value, a list of valid values, a description and
 * a display name. Scalar and enum fields come as set, get, clear and has methods, so a caller can
 * ask whether a field is present apart from reading its value. String fields add XString forms:
 * lend, setFrom with an XString or a long handle, getTo into a target or through a factory, and
 * getUnsafe. The list field is set whole from an array or iterator, grown one value at a time with
 * add, and read as an array, an iterator or an empty-if-null array.
 */
package com.prilavia.server.mon.cnc;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
public interface ISrvMonArgumentDescription extends IRogValidatable {
	/**
	 * Position is a short, so it holds values from -32768 to 32767, and nothing in this interface
	 * ties it to where the argument sits in a command's argument array.
	 */
	public void setPosition(short aValue);

	public short getPosition();

	public void clearPosition();

	public boolean hasPosition();

	public void setRequired(boolean aValue);

	public boolean getRequired();

	public void clearRequired();

	public boolean hasRequired();

	public void setType(SrvMonArgumentType aValue);

	public SrvMonArgumentType getType();

	public void clearType();

	public boolean hasType();

	public void setName(String aValue);

	public String getName();

	@JsonIgnore
	public void lendName(XString aValue);

	@JsonIgnore
	public void setNameFrom(long aValueHandle);

	@JsonIgnore
	public <T extends XString> T getNameTo(XString.Factory<T> factory);

	@JsonIgnore
	public void setNameFrom(XString aValue);

	@JsonIgnore
	public void getNameTo(XString aValue);

	@JsonIgnore
	public XString getNameUnsafe();

	public void clearName();

	public boolean hasName();

	public void setDefaultValue(String aValue);

	public String getDefaultValue();

	@JsonIgnore
	public void lendDefaultValue(XString aValue);

	@JsonIgnore
	public void setDefaultValueFrom(long aValueHandle);

	@JsonIgnore
	public <T extends XString> T getDefaultValueTo(XString.Factory<T> factory);

	@JsonIgnore
	public void setDefaultValueFrom(XString aValue);

	@JsonIgnore
	public void getDefaultValueTo(XString aValue);

	@JsonIgnore
	public XString getDefaultValueUnsafe();

	public void clearDefaultValue();

	public boolean hasDefaultValue();

	/**
	 * Valid values can be replaced with setValidValues or setValidValuesFrom, appended one at a
	 * time with addValidValues and dropped with clearValidValues; unlike the other fields this
	 * list has no has method.
	 */
	public void setValidValues(String[] aValue);

	@JsonIgnore
	public void setValidValuesFrom(XIterator<String> aValues);

	@JsonIgnore
	public void addValidValues(String aValue);

	@JsonIgnore
	public XStringIterator getValidValuesIterator();

	public String[] getValidValues();

	public String[] getValidValuesEmptyIfNull();

	public void clearValidValues();

	public void setDescription(String aValue);

	public String getDescription();

	@JsonIgnore
	public void lendDescription(XString aValue);

	@JsonIgnore
	public void setDescriptionFrom(long aValueHandle);

	@JsonIgnore
	public <T extends XString> T getDescriptionTo(XString.Factory<T> factory);

	@JsonIgnore
	public void setDescriptionFrom(XString aValue);

	@JsonIgnore
	public void getDescriptionTo(XString aValue);

	@JsonIgnore
	public XString getDescriptionUnsafe();

	public void clearDescription();

	public boolean hasDescription();

	public void setDisplayName(String aValue);

	public String getDisplayName();

	@JsonIgnore
	public void lendDisplayName(XString aValue);

	@JsonIgnore
	public void setDisplayNameFrom(long aValueHandle);

	@JsonIgnore
	public <T extends XString> T getDisplayNameTo(XString.Factory<T> factory);

	@JsonIgnore
	public void setDisplayNameFrom(XString aValue);

	@JsonIgnore
	public void getDisplayNameTo(XString aValue);

	@JsonIgnore
	public XString getDisplayNameUnsafe();

	public void clearDisplayName();

	public boolean hasDisplayName();

}
