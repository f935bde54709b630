/*
 * Declares the accessors for a monitoring command description: flags for additional arguments and
 * hidden state, a return type, a name, aliases, a description, argument and option lists, a
 * display name, a description and display name for the additional arguments, and a group list.
 * Scalar, enum and String fields use the same set, get, clear and has families, with XString forms
 * for the strings, as ISrvMonArgumentDescription. The String lists aliases and group are set from
 * an array or iterator, grown with add and read as an array, iterator or empty-if-null array. The
 * object lists arguments and options add lend variants and a take method that returns the array.
 */
package com.prilavia.server.mon.cnc;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
public interface ISrvMonCommandDescription extends IRogValidatable {
	/**
	 * getAdditionalArgs returns a plain boolean, so hasAdditionalArgs is the way to ask whether
	 * the flag is present at all; nothing in this interface links it to the
	 * additionalArgsDescription or additionalArgsDisplayName fields further down.
	 */
	public void setAdditionalArgs(boolean aValue);

	public boolean getAdditionalArgs();

	public void clearAdditionalArgs();

	public boolean hasAdditionalArgs();

	/**
	 * Return type is an SrvMonReturnType enum field; getReturnType gives no sign of absence on its
	 * own, so pair it with hasReturnType.
	 */
	public void setReturnType(SrvMonReturnType aValue);

	public SrvMonReturnType getReturnType();

	public void clearReturnType();

	public boolean hasReturnType();

	public void setHidden(boolean aValue);

	public boolean getHidden();

	public void clearHidden();

	public boolean hasHidden();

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

	/**
	 * Aliases are a String list with no has method; getAliasesEmptyIfNull is the form to loop over
	 * without a null check.
	 */
	public void setAliases(String[] aValue);

	@JsonIgnore
	public void setAliasesFrom(XIterator<String> aValues);

	@JsonIgnore
	public void addAliases(String aValue);

	@JsonIgnore
	public XStringIterator getAliasesIterator();

	public String[] getAliases();

	public String[] getAliasesEmptyIfNull();

	public void clearAliases();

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

	/**
	 * Arguments are an array of SrvMonArgumentDescription values; each element carries its own
	 * position and required flag, and nothing here ties the array order to those positions.
	 */
	public void setArguments(SrvMonArgumentDescription[] aValue);

	@JsonIgnore
	public void setArgumentsFrom(XIterator<SrvMonArgumentDescription> aValues);

	/**
	 * Besides set and add, arguments can be handed over through lend forms taking an iterator, a
	 * single value or an array, and takeArguments returns the array.
	 */
	@JsonIgnore
	public void lendArgumentsFrom(XIterator<SrvMonArgumentDescription> aValues);

	@JsonIgnore
	public void addArguments(SrvMonArgumentDescription aValue);

	@JsonIgnore
	public void lendArguments(SrvMonArgumentDescription aValue);

	@JsonIgnore
	public XIterator<SrvMonArgumentDescription> getArgumentsIterator();

	public void lendArguments(SrvMonArgumentDescription[] aValue);

	public SrvMonArgumentDescription[] getArguments();

	public SrvMonArgumentDescription[] getArgumentsEmptyIfNull();

	public SrvMonArgumentDescription[] takeArguments();

	public void clearArguments();

	/**
	 * Options mirror the arguments block method for method, holding SrvMonOptionDescription values
	 * instead.
	 */
	public void setOptions(SrvMonOptionDescription[] aValue);

	@JsonIgnore
	public void setOptionsFrom(XIterator<SrvMonOptionDescription> aValues);

	@JsonIgnore
	public void lendOptionsFrom(XIterator<SrvMonOptionDescription> aValues);

	@JsonIgnore
	public void addOptions(SrvMonOptionDescription aValue);

	@JsonIgnore
	public void lendOptions(SrvMonOptionDescription aValue);

	@JsonIgnore
	public XIterator<SrvMonOptionDescription> getOptionsIterator();

	public void lendOptions(SrvMonOptionDescription[] aValue);

	public SrvMonOptionDescription[] getOptions();

	public SrvMonOptionDescription[] getOptionsEmptyIfNull();

	public SrvMonOptionDescription[] takeOptions();

	public void clearOptions();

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

	/**
	 * The additional-args description and display name are separate String fields with their own
	 * has and clear methods, set independently of the additionalArgs flag.
	 */
	public void setAdditionalArgsDescription(String aValue);

	public String getAdditionalArgsDescription();

	@JsonIgnore
	public void lendAdditionalArgsDescription(XString aValue);

	@JsonIgnore
	public void setAdditionalArgsDescriptionFrom(long aValueHandle);

	@JsonIgnore
	public <T extends XString> T getAdditionalArgsDescriptionTo(XString.Factory<T> factory);

	@JsonIgnore
	public void setAdditionalArgsDescriptionFrom(XString aValue);

	@JsonIgnore
	public void getAdditionalArgsDescriptionTo(XString aValue);

	@JsonIgnore
	public XString getAdditionalArgsDescriptionUnsafe();

	public void clearAdditionalArgsDescription();

	public boolean hasAdditionalArgsDescription();

	public void setAdditionalArgsDisplayName(String aValue);

	public String getAdditionalArgsDisplayName();

	@JsonIgnore
	public void lendAdditionalArgsDisplayName(XString aValue);

	@JsonIgnore
	public void setAdditionalArgsDisplayNameFrom(long aValueHandle);

	@JsonIgnore
	public <T extends XString> T getAdditionalArgsDisplayNameTo(XString.Factory<T> factory);

	@JsonIgnore
	public void setAdditionalArgsDisplayNameFrom(XString aValue);

	@JsonIgnore
	public void getAdditionalArgsDisplayNameTo(XString aValue);

	@JsonIgnore
	public XString getAdditionalArgsDisplayNameUnsafe();

	public void clearAdditionalArgsDisplayName();

	public boolean hasAdditionalArgsDisplayName();

	/**
	 * Group is a String list handled like aliases, with no has method and an empty-if-null array
	 * read.
	 */
	public void setGroup(String[] aValue);

	@JsonIgnore
	public void setGroupFrom(XIterator<String> aValues);

	@JsonIgnore
	public void addGroup(String aValue);

	@JsonIgnore
	public XStringIterator getGroupIterator();

	public String[] getGroup();

	public String[] getGroupEmptyIfNull();

	public void clearGroup();


}
