package com.prilavia.util.test.unit;

import com.prilavia.test.UnitTest;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.HashMap;

import org.junit.Test;

public final class UtlAddressDescriptorTest extends UnitTest
{
	/**
	 * Checks one malformed string: a parse that returns normally, or an isValid that returns at
	 * all, is reported as a failure; only the exception path counts as passing.
	 */
	private void testInvalidDescriptorStr(String descriptorStr)
	{
		try
		{
			// Null is passed as the property map because only whether an exception is thrown
			// matters here.
			UtlAddressDescriptor.parse(descriptorStr, null);
			testFailure("Successully parsed an invalid descriptor string [" + descriptorStr + "]");
		}
		catch(IllegalArgumentException e)
		{
		}

		try
		{
			// The boolean result is ignored, so a return of either true or false reaches the
			// failure report.
			UtlAddressDescriptor.isValid(descriptorStr);
			testFailure("Successully validated an invalid descriptor string [" + descriptorStr + "]");
		}
		catch(IllegalArgumentException e)
		{
			testSuccess("Successfully received exception for descriptor validation '" + descriptorStr + "'");
		}
	}

	/**
	 * Runs one well-formed string with an optional caller property map. The address must equal
	 * addr exactly, and props must equal outprops under map equality, so an extra key or a missing
	 * key both fail.
	 */
	private void testValidDescriptorStr(String descriptorStr, String addr, HashMap<String, Object> inprops, HashMap<String, Object> outprops)
	{
		// The result of isValid is not checked; only an exception from it matters, and that
		// escapes to the caller's catch-all.
		UtlAddressDescriptor.isValid(descriptorStr);
		
		UtlAddressDescriptor descriptor = UtlAddressDescriptor.parse(descriptorStr, inprops);

		if (descriptor.address.compareTo(addr) != 0)
		{
			testFailure("Address portion of descriptor string '" + descriptorStr + "' is incorrect [exp="
					+ addr + " actual=" + descriptor.address + "]");
		}

		if (!descriptor.props.equals(outprops))
		{
			testFailure("Extracted properties " + descriptor.props + " from descriptor string '" + descriptorStr + "' do not match expected properties " + outprops);								
		}

		testSuccess("Descriptor string '" + descriptorStr + "' with props=" + inprops + " successfully parsed into <addr='" + descriptor.address + "' props=" + outprops + ">");
	}

	// Test case to makes sure that invalid descriptor strings
	// return errors
	@Test
	public void testInvalidDescriptorStrs()
	{
		try
		{
			testInvalidDescriptorStr("type");
			testInvalidDescriptorStr("type://");
			testInvalidDescriptorStr("addr&a");
			testInvalidDescriptorStr("addr&a=");
			testInvalidDescriptorStr("addr&a=b&c");
		}
		catch(Exception e)
		{
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	// Test case which exercises valid descriptor strings
	@Test
	public void testValidDescriptorStrs()
	{
		try
		{
			// Both maps are reused across cases and cleared before each one; inprops is left alone
			// before the null-input cases because it is not passed there.
			HashMap<String, Object> inprops = new HashMap<String, Object>();
			HashMap<String, Object> outprops = new HashMap<String, Object>();

			/////////////////////////////////////////////////////////////////
			// type://addr
			/////////////////////////////////////////////////////////////////

			// type://addr, no props
			// --> NO props
			outprops.clear();
			// Null input props and an empty input map must both give an empty property map.
			testValidDescriptorStr("type://addr", "addr", null, outprops);

			// type://addr, props
			// --> NO props
			inprops.clear();
			outprops.clear();
			testValidDescriptorStr("type://addr", "addr", inprops, outprops);

			// type://addr, props
			// --> props
			inprops.clear();
			inprops.put("a", "b");
			// The same map serves as input and expectation: with no pairs in the string, the
			// caller's props come through unchanged, here {a=b}.
			testValidDescriptorStr("type://addr", "addr", inprops, inprops);

			/////////////////////////////////////////////////////////////////
			// type://addr&
			/////////////////////////////////////////////////////////////////

			// type://addr&, no props
			// --> NO props
			outprops.clear();
			// A trailing '&' with nothing after it adds no property and leaves the address as
			// "addr".
			testValidDescriptorStr("type://addr&", "addr", null, outprops);

			// type://addr&, props
			// --> NO props
			inprops.clear();
			outprops.clear();
			testValidDescriptorStr("type://addr&", "addr", inprops, outprops);

			// type://addr&, props
			// --> props
			inprops.clear();
			inprops.put("a", "b");
			testValidDescriptorStr("type://addr&", "addr", inprops, inprops);

			/////////////////////////////////////////////////////////////////
			// type://addr&a=b
			/////////////////////////////////////////////////////////////////

			// type://addr&a=b, no props
			// --> a=b
			outprops.clear();
			outprops.put("a", "b");
			testValidDescriptorStr("type://addr&a=b", "addr", null, outprops);
			
			// type://addr&a=b, no props
			// --> a=b
			inprops.clear();
			outprops.clear();
			outprops.put("a", "b");
			testValidDescriptorStr("type://addr&a=b", "addr", inprops, outprops);

			// type://addr&a=b, a=b
			// --> a=b
			inprops.clear();
			outprops.clear();
			inprops.put("a", "b");
			outprops.put("a", "b");
			testValidDescriptorStr("type://addr&a=b", "addr", inprops, outprops);

			// type://addr&a=b, a=c
			// --> a=b
			inprops.clear();
			outprops.clear();
			inprops.put("a", "c");
			outprops.put("a", "b");
			// Keys from the string win over caller props: input {a=c} with "&a=b" must give {a=b}.
			testValidDescriptorStr("type://addr&a=b", "addr", inprops, outprops);

			// type://addr&a=b, c=d
			// --> a=b + c=d 
			inprops.clear();
			outprops.clear();
			inprops.put("c", "d");
			outprops.put("a", "b");
			outprops.put("c", "d");
			// Keys that don't clash are merged: input {c=d} plus "&a=b" gives {a=b, c=d}.
			testValidDescriptorStr("type://addr&a=b", "addr", inprops, outprops);

			/////////////////////////////////////////////////////////////////
			// type://addr&a=b&
			/////////////////////////////////////////////////////////////////

			// type://addr&a=b&, no props
			// --> a=b
			outprops.clear();
			outprops.put("a", "b");
			// A trailing '&' after a pair is ignored, so these cases expect the same results as
			// the string without it.
			testValidDescriptorStr("type://addr&a=b&", "addr", null, outprops);
						
			// type://addr&a=b&, no props
			// --> a=b
			inprops.clear();
			outprops.clear();
			outprops.put("a", "b");
			testValidDescriptorStr("type://addr&a=b&", "addr", inprops, outprops);
			
			// type://addr&a=b&, a=b
			// --> a=b
			inprops.clear();
			outprops.clear();
			inprops.put("a", "b");
			outprops.put("a", "b");
			testValidDescriptorStr("type://addr&a=b&", "addr", inprops, outprops);
			
			// type://addr&a=b&, a=c
			// --> a=b
			inprops.clear();
			outprops.clear();
			inprops.put("a", "c");
			outprops.put("a", "b");
			testValidDescriptorStr("type://addr&a=b&", "addr", inprops, outprops);
			
			// type://addr&a=b&, c=d
			// --> a=b + c=d 
			inprops.clear();
			outprops.clear();
			inprops.put("c", "d");
			outprops.put("a", "b");
			outprops.put("c", "d");
			testValidDescriptorStr("type://addr&a=b&", "addr", inprops, outprops);

			/////////////////////////////////////////////////////////////////
			// type://addr&a=b&c=d
			/////////////////////////////////////////////////////////////////
 
			// type://addr&a=b&c=d; no props
			// --> a=b + c=d
			outprops.clear();
			outprops.put("a", "b");
			outprops.put("c", "d");
			// Two pairs in the string with no caller props yield both entries.
			testValidDescriptorStr("type://addr&a=b&c=d", "addr", null, outprops);
		}
		catch (Exception e)
		{
			// An uncaught exception, such as an IllegalArgumentException from a valid string,
			// skips the remaining cases and is reported once.
			testFailure("Unhandled exception [" + e + "]");			
		}
	}
}
