package com.prilavia.util;

import java.io.IOException;

public class UtlDescriptor 
{
	// fields	
	public final String type;
	public final String config;
		
	public final static String SEPARATOR_STR = "://";
	
	protected UtlDescriptor(String type, String config) {
		this.type = type;
		this.config = config;
	}
	
	/**
	 * Splits at the first "://". Both parts are trimmed, so " tcp :// host " gives "tcp" and
	 * "host". An empty config is accepted.
	 */
	protected UtlDescriptor(CharSequence descriptor) throws  IllegalArgumentException {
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
		
		// Index 0 means an empty type. -1 means no separator was found.
		if(index > 0) {
			type = descriptor.subSequence(0, index).toString().trim();
			config = descriptor.subSequence(index+SEPARATOR_STR.length(), descriptor.length()).toString().trim();			
		} else {
			throw new IllegalArgumentException("Descriptor must of of format [type]" + SEPARATOR_STR + "[config], but was '" + descriptor + "'");
		}		
	}

	@Override
	public final String toString()
	{
		// Built from the trimmed parts, so it may differ from the parsed text.
		return type + SEPARATOR_STR + config;
	}
	
	public final void appendTo(Appendable appendable) {
		try {
			appendable
				.append(type)
				.append(SEPARATOR_STR)
				.append(config);
		} catch(IOException e) {
			throw new RuntimeException("Error appending descriptor: " + e.getMessage(), e);
		}
	}
	
	public static UtlDescriptor parse(CharSequence descriptor) throws  IllegalArgumentException {
		return new UtlDescriptor(descriptor);
	}
}
