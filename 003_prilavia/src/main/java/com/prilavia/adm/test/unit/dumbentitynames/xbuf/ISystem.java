/*
 * Declares the accessors of a node with three properties: one java.util.Currency value, one
 * Currency entity and an array of Currency entities. The entity properties get set, lend, get,
 * take, has and clear methods, and the array adds per-element and iterator forms, which are marked
 * JsonIgnore.
 */
package com.prilavia.adm.test.unit.dumbentitynames.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogNode;

@AdmGenerated (compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
public interface ISystem extends IRogNode {

   // Property: anActualCurrency
   void setAnActualCurrency(java.util.Currency value);
   // java.util.Currency is spelled out in full because the simple name Currency in this package
   // means the package's own Currency type.
   java.util.Currency getAnActualCurrency();
   void clearAnActualCurrency();
   boolean hasAnActualCurrency();

   // Property: Currency
   void setCurrency(Currency value);
   void lendCurrency(Currency value);
   Currency getCurrency();
   void getCurrencyTo(Currency sink);
   Currency takeCurrency();
   boolean hasCurrency();
   void clearCurrency();

   // Property: CurrencyList
   void setCurrencyList(Currency[] value);

   @JsonIgnore void setCurrencyListFrom(XIterator<Currency> iterator);

   @JsonIgnore void lendCurrencyListFrom(XIterator<Currency> iterator);

   @JsonIgnore void addCurrencyList(Currency value);
   @JsonIgnore void lendCurrencyList(Currency value);
   @JsonIgnore XIterator<Currency> getCurrencyListIterator();
   void lendCurrencyList(Currency[] value);
   Currency[] getCurrencyList();
   Currency[] getCurrencyListEmptyIfNull();
   Currency[] takeCurrencyList();

   void clearCurrencyList();

}
