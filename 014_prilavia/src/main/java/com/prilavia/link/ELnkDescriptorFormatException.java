package com.prilavia.link;

/**
 * Exception thrown when an errant link descriptor is encountered.
 *
 */
public final class ELnkDescriptorFormatException extends ELnkException {

	/**
	 * The descriptor is echoed verbatim inside braces, and the expected format is quoted after it.
	 */
	public ELnkDescriptorFormatException(String descriptor) {
		super("Invalid format of link descriptor {" + descriptor + 
				"}. Descriptor must be of format '[type]://[address]&prop=name&prop=name&...&prop=name'");
	}
}
