package com.prilavia.query.impl.mock.domain;

/**
 * A customer of the mock query domain: an id, a name, an address and any attached object.
 */
public class Customer {
    private long id;
    private String name;
    private Address address;
    private Object attachment;

    /**
     * The id has no setter, so it keeps the constructed value. Address and attachment stay null
     * until they are set.
     */
    public Customer(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public Object getAttachment() {
        return attachment;
    }

    public void setAttachment(Object attachment) {
        this.attachment = attachment;
    }
}
