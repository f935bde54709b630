package com.prilavia.util;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

public final class UtlAddressDescriptor extends UtlDescriptor {

	// connector descriptor	
	private UtlAddressDescriptor connectorDescriptor;
	
	public final String address;
	public final HashMap<String,Object> props;
	
	private UtlAddressDescriptor(String type, String config, String address, HashMap<String,Object> props, final UtlAddressDescriptor connectorDescriptor) {
		super(type, config);
		this.address = address;
		this.props  = props;
		this.connectorDescriptor = connectorDescriptor;
	}

	private UtlAddressDescriptor(String descriptor, HashMap<String,Object> props) throws IllegalArgumentException {
		super(descriptor);

		String pairs = config;			
		StringTokenizer tokenizer = new StringTokenizer(pairs, "&", false);		
		// countTokens is 0 when config is empty or made only of '&' characters, since
		// StringTokenizer skips empty tokens; that case throws.
		if (tokenizer.countTokens() > 0) {
			this.address = tokenizer.nextToken();
			// The caller's map is cloned so parsed pairs are put only into the copy, and names in
			// the string override its entries.
			this.props = props == null ? new HashMap<String,Object>() : (HashMap<String,Object>)props.clone();
			while(tokenizer.hasMoreTokens()) {		
				String propVal = tokenizer.nextToken();
				StringTokenizer propValTokenizer = new StringTokenizer(propVal, "=", false);				
				if(propValTokenizer.countTokens() != 2) {
					throw new IllegalArgumentException("Property specifiers must be of the form 'name=value'");
				}				
				String prop = propValTokenizer.nextToken();
				String val = propValTokenizer.nextToken();
				
				this.props.put(prop, val);
			}	
		} else {
			throw new IllegalArgumentException("Address portion in descriptor cannot be empty");
		}		
	}
	
	public static UtlAddressDescriptor parse(String descriptor, HashMap<String,Object> props) throws  IllegalArgumentException {
		return new UtlAddressDescriptor(descriptor, props);
	}


	public static boolean isValid(CharSequence descriptor) {
		// just check syntax
		int index = -1;
		int matched = 0;
		for(int i=0;i<descriptor.length();i++)
		{
			if(descriptor.charAt(i) == SEPARATOR_STR.charAt(matched)) {
				matched++;
			} else {
				matched = 0;
			}
			
			if(matched == SEPARATOR_STR.length()) {
				index = i-SEPARATOR_STR.length()+1;
				break;
			}
		}
		
		// Also rejects a descriptor that ends right after "://".
		if(index > 0 && index+SEPARATOR_STR.length() != descriptor.length()) {

			// find the start of the props
			int firstPropIndex = -1;
			for(int i=index+SEPARATOR_STR.length(); i< descriptor.length(); i++) {
				if (descriptor.charAt(i) == '&') {
					if (i == index+SEPARATOR_STR.length()) {
						throw new IllegalArgumentException("Address portion in descriptor cannot be empty");
					}
					if(i+1 < descriptor.length()) {
						firstPropIndex = i+1;
					}
					break;
				}
			}
			
			// now check the props
			if (firstPropIndex >= 0 && firstPropIndex < descriptor.length()) {
				// have props, check them until we hit an invalid char
				boolean inKey = true;	
				int currentValueIndex = firstPropIndex;
				for(int i=firstPropIndex; i< descriptor.length(); i++) {				
					int ch = descriptor.charAt(i);
					// In a key, an '=' at its first index means an empty name and an '&' means a
					// name with no value; in a value, an '&' at its first index means an empty
					// value and a further '=' is rejected.
					if (inKey) {
						if (ch == 61 ) { // '='
							if (i == currentValueIndex) {
								throw new IllegalArgumentException("Unexpected '=' at index " + i + ", property specifiers must be of the form 'name=value'");
							}
							inKey = false;
							currentValueIndex = i+1;
						} else if (ch == 38) { // '&'
							throw new IllegalArgumentException("Unexpected '&' at index " + i + ", property specifiers must be of the form 'name=value'");
						}
					} else /* !inKey */ {
						if (ch == 38) { // '&'
							if (i == currentValueIndex) {
								throw new IllegalArgumentException("Unexpected '&' at index " + i + ", property specifiers must be of the form 'name=value'");
							}
							inKey = true;
							currentValueIndex = i+1;
						} else if (descriptor.charAt(i) == '=') {
							throw new IllegalArgumentException("Unexpected '=' at index " + i + ", property specifiers must be of the form 'name=value'");
						}
					}
				}
			}
		} else {
			throw new IllegalArgumentException("Descriptor must of of format [type]" + SEPARATOR_STR + "[config], but was '" + descriptor + "'");
		}		

		return true;
	}

	@Override
	public final boolean equals(Object o) {
		// Compares type, address and props only; config and the connector descriptor play no part,
		// matching hashCode below.
		UtlAddressDescriptor other = (UtlAddressDescriptor)o;
		return 
				other == null ? false :
					other.type.equals(type) && 
					other.address.equals(address) &&
					other.props.equals(props);
	}
	
	public final int hashCode(Object o) {
		return (type+address+props.toString()).hashCode();
	}

	@Override
	public final int hashCode() {
		return 31 * (type+address).hashCode() + props.hashCode();
	}

	public final void setConnectorDescriptor(UtlAddressDescriptor connectorDescriptor) {
		this.connectorDescriptor = connectorDescriptor;
	}
	
	public final UtlAddressDescriptor getConnectorDescriptor() {
		return connectorDescriptor;
	}
	
	public final String toShortString() {
		StringBuilder sb = new StringBuilder();
		appendShortStringTo(sb);
		return sb.toString();
	}
	
	public final void appendShortStringTo(Appendable appendable) {
		try {
			appendable
				.append(type)
				.append(SEPARATOR_STR)
				.append(address);
		} catch(IOException e) {
			throw new RuntimeException("Error appending descriptor: " + e.getMessage(), e);
		}
	}
	
	public final String toFullString() {
		StringBuilder sb = new StringBuilder(toShortString());
		appendFullStringTo(sb);
		return sb.toString();
	}

	/**
	 * Appends "&name=value" for each String-valued entry and skips other value types; the order
	 * follows HashMap iteration, so it can differ from the parsed string.
	 */
	public final void appendFullStringTo(Appendable appendable) {
		if(props != null) {
			Iterator<String> iterator = props.keySet().iterator();
			while(iterator.hasNext()) {
				String key = iterator.next();
				Object val = props.get(key);
				if(val instanceof String) {
					try {
						appendable
							.append("&")
							.append(key)
							.append("=")
							.append((String)val);
					} catch(IOException e) {
						throw new RuntimeException("Error appending descriptor: " + e.getMessage(), e);
					}
				}
			}
		}
	}
	
	/**
	 * The connector chain is copied recursively, and the map is copied into a new HashMap whose
	 * values are shared with this one.
	 */
	public final UtlAddressDescriptor copy() {
		UtlAddressDescriptor connectorDescriptor;
		if(this.connectorDescriptor != null) {
			connectorDescriptor = this.connectorDescriptor.copy();
		} else {
			connectorDescriptor = null;
		}
		return new UtlAddressDescriptor(type, config, address, new HashMap<String,Object>(props), connectorDescriptor);
	}
}
