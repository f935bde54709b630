package com.prilavia.adm.test.unit.dumbentitynames.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Accessor contract for System: one plain value, one child entity, and one list of child entities,
 * each with set, lend, take and clear forms.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface ISystem extends com.prilavia.rog.IRogNode {

    // Property anActualCurrency
    /**
     * Sets the anActualCurrency property to the specified value.
     */
    void setAnActualCurrency(final java.util.Currency anActualCurrency);
    /**
     * Gets the anActualCurrency property of System.
     */
    java.util.Currency getAnActualCurrency();

    /**
     * Clears the anActualCurrency property.
     * <p>The property becomes its default value</p>
     */
    void clearAnActualCurrency();

    /**
     * Returns true if the entity currently has a value field anActualCurrency, otherwise false.
     */
   boolean hasAnActualCurrency();


    // Property currency
    /**
     * Sets the currency property to the specified value.
     */
    void setCurrency(final Currency currency);

    /**
     * Sets the currency property to the specified value and "Set lends" the value to the caller.
Basically, the caller loses the ability to take or dispose the
value and is the responsibility of whomever set the property to manage the life cycle of the object</p>
     */
    void lendCurrency(final Currency currency);

    /**
     * Gets the currency property of System.
     */
    Currency getCurrency();

    /**
     * Gets the currency into the supplied preallocated target instance
     */
    void getCurrencyTo(Currency target);

    /**
     * Takes the currency property of System.
     */
    Currency takeCurrency();

    /**
     * Returns true if the entity currently has a value field currency, otherwise false.
     */
   boolean hasCurrency();

    /**
     * Clears the currency property.
     * <p>The property becomes its default value,  unexported children are cascade deleted</p>
     */
    void clearCurrency();


    // List property currencyList

    /**
     * Sets the currencyList property to the specified safearraylist
     */
    void setCurrencyList(final Currency[] currencyList);

    /**
     * Sets the currencyList property from the supplied iterable and "Set lend's" the iterator value to the caller.Basically, the caller loses the ability to take or dispose the values returned by the iterator and it is the responsibility of whomever set the property to manage the life cycle of the objects</p>
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCurrencyListFrom(com.prilavia.lang.XIterator<Currency> values);

    /**
     * "Set lend's" the iterator value on the possibly non empty list and to the caller. Basically, the caller loses the ability to take or dispose the
     * item and it is the responsibility of whomever set the property to manage the life cycle of the item.</p>
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendCurrencyListFrom(com.prilavia.lang.XIterator<Currency> values);



    /**
     * Adds the supplied item to the safearraylist.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCurrencyList(Currency item);


    /**
     * "Set lend's" the item to the entity.Basically, the caller loses the ability to take or dispose the
     * item and it is the responsibility of whomever set the property to manage the life cycle of the item.</p>
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendCurrencyList(Currency item);




    /**
     * Returns an iterator over the posible non null elements in the list currencyList
     * Safe to remove from. This is a "take". The caller has the ability to take the values returned.
     * @return A potentially "empty" list.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<Currency> getCurrencyListIterator();

    /**
     * Sets the currencyList property to the specified safearraylist and "Set lend's" the array value to the caller.
Basically, the caller loses the ability to take or dispose the
value and it is the responsibility of whomever set the property to manage the life cycle of the objects</p>
     */
    void lendCurrencyList(final Currency[] currencyList);

    /**
     * Gets the currencyList property of System.
     */
    Currency[] getCurrencyList();

    /**
     * Gets the currencyList property of System and ensures the result is never null. If the property was null, instead empty array of the same type as the field is returned instead
     */
    Currency[] getCurrencyListEmptyIfNull();

    /**
     * Take the safearraylist currencyList
     */
    Currency[] takeCurrencyList();
    /**
     * Clears the currencyList property.
     * <p>The property becomes its default value,  unexported children are cascade deleted</p>
     */
    void clearCurrencyList();

}
