package com.prilavia.query.impl.mock.domain;

/**
 * A postal address of the mock query domain.
 */
public class Address {
    private long id;
    private String zipcode;
    private String city;

    public Address(String zipcode) {
        this.zipcode = zipcode;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
