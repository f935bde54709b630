/*
 * Tests UtlQueryReflection on the mock domain classes, where properties are named by dotted paths
 * such as "address.zipcode". Each step of a path is resolved against the type or value produced by
 * the step before it. Three inputs are expected to give null or false rather than throw: unknown
 * names, null values partway along a path, and a null root object.
 */
package com.prilavia.query.impl.util.test.unit;

import com.prilavia.query.impl.mock.domain.Address;
import com.prilavia.query.impl.mock.domain.Customer;
import com.prilavia.query.impl.mock.domain.SalesOrder;
import com.prilavia.query.impl.mock.domain.UsAddress;
import com.prilavia.query.impl.util.UtlQueryReflection;

import java.lang.reflect.Method;

import org.junit.Assert;
import org.junit.Test;

public class UtlQueryReflectionTest {

	@Test
	public void testGetter() {
		Class<?> c = Customer.class;
		Method getter = UtlQueryReflection.getGetter(c, "address");
		Class<?> a = getter.getReturnType();
		getter = UtlQueryReflection.getGetter(a, "zipcode");
		Assert.assertEquals("zipcode is String", String.class, getter.getReturnType());
	}
	
	@Test
	public void testReturnType() {
		Class<?> custType = Customer.class;
		// valid return values
		Class<?> returnType = UtlQueryReflection.getReturnType(custType, "address.zipcode");
		Assert.assertEquals("zipcode is String", String.class, returnType);
		// invalid field
		returnType = UtlQueryReflection.getReturnType(custType, "address.zipcode2");
		Assert.assertNull("address.zipcode2 does not exist", returnType);
		// invalid parent field
		returnType = UtlQueryReflection.getReturnType(custType, "address2.zipcode");
		Assert.assertNull("address2.zipcode does not exist", returnType);
	}

	@Test
	public void testProperty() {
		Customer cust = new Customer(100L, "Bob");
		cust.setAddress(new Address("12345"));
		SalesOrder order = new SalesOrder(1L, cust, "an apple");

		Assert.assertEquals(Customer.class, UtlQueryReflection.getProperty(cust, "class"));
		Assert.assertEquals("12345", UtlQueryReflection.getProperty(cust, "address.zipcode"));
		Assert.assertEquals(Address.class, UtlQueryReflection.getProperty(cust, "address.class"));
		
		Assert.assertEquals("Bob", UtlQueryReflection.getProperty(order, "customer.name"));
		Assert.assertEquals("12345", UtlQueryReflection.getProperty(order, "customer.address.zipcode"));
		Assert.assertEquals(String.class, UtlQueryReflection.getProperty(order, "customer.address.zipcode.class"));
		
		// With the customer cleared, every path through it yields null, however many segments
		// follow.
		order.setCustomer(null);
		Assert.assertEquals(null, UtlQueryReflection.getProperty(order, "customer.name"));
		Assert.assertEquals(null, UtlQueryReflection.getProperty(order, "customer.address.zipcode.class"));
		Assert.assertEquals(null, UtlQueryReflection.getProperty(null, "customer.name"));
		Assert.assertEquals(null, UtlQueryReflection.getProperty(null, "customer.address.zipcode.class"));
	}

	@Test
	public void testHasPath() {
		Assert.assertTrue("Object has class", UtlQueryReflection.hasPath(Object.class, "class"));
		Assert.assertTrue("Object instance has class", UtlQueryReflection.hasPath(new Object(), "class"));
		Assert.assertTrue("Address has zipcode", UtlQueryReflection.hasPath(Address.class, "zipcode"));
		Assert.assertTrue("Address has zipcode", UtlQueryReflection.hasPath(new Address("12345"), "zipcode"));
		Assert.assertFalse("Address does not have state", UtlQueryReflection.hasPath(new Address("12345"), "state"));

		// check our handling of sub-types
		Assert.assertTrue("US address has state", UtlQueryReflection.hasPath(new UsAddress("12345"), "state"));

		Assert.assertTrue("Customer has address.zipcode", UtlQueryReflection.hasPath(Customer.class, "address.zipcode"));

		// test nested
		Assert.assertTrue("Nested unpopulated address has zipcode", UtlQueryReflection.hasPath(new Customer(1L, "Bob"), "address.zipcode"));
		// When the address is unset, only the declared Address type can be checked, so state is
		// not found.
		Assert.assertFalse("Nested unpopulated address does not have state", UtlQueryReflection.hasPath(new Customer(1L, "Bob"), "address.state"));
		Customer customer = new Customer(1L, "Bob");
		customer.setAddress(new UsAddress("22222"));
		// Once a UsAddress is stored, the same path succeeds, because the nested runtime type is
		// used.
		Assert.assertTrue("Nested US address has state", UtlQueryReflection.hasPath(customer, "address.state"));
	}
}
