/*
 * Holds one sales order of the mock query domain. The id and description are fixed by the
 * constructor, while the customer and currency can be replaced later.
 */
package com.prilavia.query.impl.mock.domain;

import java.util.Currency;

/**
 * A sales order of the mock query domain, placed by a customer.
 */
public class SalesOrder {
    private long id;
    private Customer customer;
    private String description;
    /**
     * The constructor does not set the currency, so it stays null until setCurrency is called.
     */
    private Currency currency;

    public SalesOrder(long id, Customer customer, String description) {
        this.id = id;
        this.customer = customer;
        this.description = description;
    }

    public long getId() {
        return id;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public String getDescription() {
        return description;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }
}
