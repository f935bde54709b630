/*
 * An Address built from a zipcode that adds a state, which stays null until setState is called.
 */
package com.prilavia.query.impl.mock.domain;

public class UsAddress extends Address {
    private String state;

    public UsAddress(String zipcode) {
        super(zipcode);
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
