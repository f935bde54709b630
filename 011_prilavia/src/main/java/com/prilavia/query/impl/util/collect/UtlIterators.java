package com.prilavia.query.impl.util.collect;

import com.google.common.collect.AbstractIterator;
import com.google.common.collect.Range;

import java.util.Iterator;

public class UtlIterators {
	
	/**
	 * Passes through only elements whose 1-based position lies in limit, e.g. Range.closed(2,3)
	 * over a,b,c,d yields b,c.
	 */
	public static <T> Iterator<T> limit(Iterator<T> iterator, Range<Integer> limit) {
	    return new AbstractIterator<T>() {
	    	int rownum = 0;
	    	boolean foundFirstElement = false;
	    	boolean beyondUpperBound = false;
	        protected T computeNext() {
	        	while (!beyondUpperBound && iterator.hasNext()) {
	        		T element = iterator.next();
	        		rownum++;
	        		// Positions are counted before the check, so the first element is row 1.
	        		if (limit.contains(rownum)) {
	        			foundFirstElement = true;
	        			return element;
	        		}
	        		else {
	        			// if a gap in the range occurs after the first
	        			// element then we have passed the points of interest
	        			beyondUpperBound = foundFirstElement;
	        		}
	        	}	        	
	            return endOfData();
	        }
	    };
	}

}
