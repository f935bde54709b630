/*
 * An Address built from a zipcode that adds a province, which stays null until setProvince is
 * called.
 */
package com.prilavia.query.impl.mock.domain;

public class CanadianAddress extends Address {
    private String province;

    public CanadianAddress(String zipcode) {
        super(zipcode);
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
