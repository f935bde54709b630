package com.prilavia.trace;

import java.util.Properties;
import java.util.StringTokenizer;

final class TracerDescriptor {
	
	final String type;
	final String config;
	final Properties props;
	
	final static String SEPARATOR_STR = "://";  
	
	private TracerDescriptor(String descriptor, Properties props) throws  IllegalArgumentException {
		if(descriptor == null) {
			throw new IllegalArgumentException("descriptor cannot be null");
		}
		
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
		
		// Index stays -1 without a separator and is 0 when the string starts with it, so both
		// cases throw.
		if(index > 0) {
			type = descriptor.subSequence(0, index).toString().trim();
			config = descriptor.subSequence(index+SEPARATOR_STR.length(), descriptor.length()).toString().trim();
			
			this.props = props == null ? new Properties() : (Properties)props.clone();
			
			String pairs = config;			
			StringTokenizer tokenizer = new StringTokenizer(pairs, "&", false);
			while(tokenizer.hasMoreTokens()) {
				String propVal = tokenizer.nextToken();
				StringTokenizer propValTokenizer = new StringTokenizer(propVal, "=", false);				
				// Each pair must split into exactly two tokens, so "a" or "a=b=c" throws, while an
				// empty config adds no pairs.
				if(propValTokenizer.countTokens() != 2) {
					throw new IllegalArgumentException(descriptor);
				}
				
				String prop = propValTokenizer.nextToken();
				String val = propValTokenizer.nextToken();
				
				this.props.put(prop, val);
			}
		} else {
			throw new IllegalArgumentException("Descriptor must of of format [type]" + SEPARATOR_STR + "[config], but was '" + descriptor + "'");
		}
	}
	
	static TracerDescriptor parse(String descriptor, Properties props) throws IllegalArgumentException {
		return new TracerDescriptor(descriptor, props);
	}
}
