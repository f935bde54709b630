/*
 * Declares the accessors of the System node. It holds three things: an optional java.util.Currency
 * value, one child of this package's Currency type, and a list of those children. Each has set,
 * get, has or clear operations, and the child and list also have lend and take variants. The list
 * can be filled whole from an array, element by element, or from an iterator.
 */
package com.prilavia.adm.test.unit.dumbentitynames.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public interface ISystem extends IRogNode
{
	/**
	 * Fully qualified to tell the JDK Currency type apart from the Currency entity in this
	 * package.
	 */
	public void setAnActualCurrency(java.util.Currency anActualCurrency);

	public java.util.Currency getAnActualCurrency();

	public void clearAnActualCurrency();

	public boolean hasAnActualCurrency();

	public void setCurrency(Currency currency);

	public void lendCurrency(Currency currency);

	public Currency getCurrency();

	public void getCurrencyTo(Currency currency);

	public Currency takeCurrency();

	public boolean hasCurrency();

	public void clearCurrency();

	public void setCurrencyList(Currency[] currencyList);

	@JsonIgnore
	public void setCurrencyListFrom(XIterator<Currency> iterator);

	@JsonIgnore
	public void lendCurrencyListFrom(XIterator<Currency> iterator);

	@JsonIgnore
	public void addCurrencyList(Currency currencyList);

	@JsonIgnore
	public void lendCurrencyList(Currency currencyList);

	@JsonIgnore
	public XIterator<Currency> getCurrencyListIterator();

	public void lendCurrencyList(Currency[] currencyList);

	public Currency[] getCurrencyList();

	public Currency[] getCurrencyListEmptyIfNull();

	public Currency[] takeCurrencyList();

	public void clearCurrencyList();

}
