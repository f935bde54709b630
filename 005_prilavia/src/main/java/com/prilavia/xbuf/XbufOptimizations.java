package com.prilavia.xbuf;

/**
 * XBUF optimizations that can be used to optimize XBUF containers.
 */
public class XbufOptimizations
{

	/**
	 * Enables sparse content optimization, which specifies that the container contains many fields and of which only a few will be set. 
	 */
    public static final int SPARSE_CONTENT = 0x01 ;    
    
    /**
     * Enables sparse subscription interest optimization, which specifies that subscription interests in the container will be sparse. 
     */
    public static final int SPARSE_INTEREST = 0x02  ;    
        	
}
