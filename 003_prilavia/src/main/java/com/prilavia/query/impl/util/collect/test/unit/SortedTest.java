/*
 * JUnit tests for UtlSorted, which combines iterables whose elements are already in ascending
 * order. mergeEach interleaves its inputs and keeps every element. intersect keeps only values
 * found in all inputs. unique collapses runs of equal neighbours. mergeUnique merges its inputs
 * under a given Ordering and drops repeats. Each case builds small lists, calls one UtlSorted
 * method, copies the returned Iterable with Lists.newArrayList and compares the copy with
 * assertEquals, so every result is read right after the call that made it.
 */
package com.prilavia.query.impl.util.collect.test.unit;

import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.prilavia.query.impl.util.collect.UtlSorted;

import java.util.Collections;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class SortedTest
{
	@Test
	public void testInterleave() {
		
		List<Integer> empty = Lists.newArrayList();
		List<Integer> n1 = Lists.newArrayList(5, 10, 15);
		List<Integer> n2 = Lists.newArrayList(4, 8, 12, 16);
		// n3 and n4 stay null until the four-way case below assigns them; the earlier calls never
		// pass them.
		List<Integer> n3 = null;
		List<Integer> n4 = null;
		// mergeEach takes varargs and emits the smallest head each step, for example 4 from n2,
		// then 5 from n1, then 8, 10 and so on, until both inputs are drained.
		Iterable<Integer> result = UtlSorted.mergeEach(n1, n2);
		List<Integer> resultList = Lists.newArrayList(result);
		Assert.assertEquals(
			"4,5,etc",
			Lists.newArrayList(4, 5, 8, 10, 12, 15, 16),
			resultList
		);
		
		n1 = Lists.newArrayList(1, 2, 3);
		n2 = Lists.newArrayList(4, 5);
		result = UtlSorted.mergeEach(n1, n2);
		resultList = Lists.newArrayList(result);
		Assert.assertEquals(
			"4,5,etc",
			Lists.newArrayList(1, 2, 3, 4, 5),
			resultList
		);
		
		// An empty input adds nothing, so the output is the other list unchanged, whichever
		// argument position the empty list takes.
		result = UtlSorted.mergeEach(n1, empty);
		resultList = Lists.newArrayList(result);
		Assert.assertEquals(
			"4,5,etc",
			Lists.newArrayList(1, 2, 3),
			resultList
		);
		
		result = UtlSorted.mergeEach(empty, n2);
		resultList = Lists.newArrayList(result);
		Assert.assertEquals(
			"4,5,etc",
			Lists.newArrayList(4, 5),
			resultList
		);
		
		result = UtlSorted.mergeEach(n1);
		resultList = Lists.newArrayList(result);
		Assert.assertEquals(
			"4,5,etc",
			Lists.newArrayList(1, 2, 3),
			resultList
		);
		
		result = UtlSorted.mergeEach(empty);
		resultList = Lists.newArrayList(result);
		Assert.assertEquals(
			"4,5,etc",
			empty,
			resultList
		);
		
		// Calling mergeEach with no arguments must still return an iterable that yields nothing,
		// rather than failing.
		result = UtlSorted.mergeEach();
		resultList = Lists.newArrayList(result);
		Assert.assertEquals(
			"empty",
			empty,
			resultList
		);
		
		n1 = Lists.newArrayList(5, 10, 15);
		n2 = Lists.newArrayList(4, 8, 12);
		n3 = Lists.newArrayList(7, 14);
		n4 = Lists.newArrayList(11);
		// The four inputs have different lengths; 7 from n3 lands between 5 and 8, and 11 from n4
		// between 10 and 12.
		result = UtlSorted.mergeEach(n1, n2, n3, n4);
		resultList = Lists.newArrayList(result);
		Assert.assertEquals(
			"all values",
			Lists.newArrayList(4, 5, 7, 8, 10, 11, 12, 14, 15),
			resultList
		);		
		
		
		n1 = Lists.newArrayList(1, 2, 3, 4);
		n2 = Lists.newArrayList(2, 4);
		// Values present in both inputs are kept once per occurrence, so 2 and 4 each appear twice
		// in the output.
		result = UtlSorted.mergeEach(n1, n2);
		resultList = Lists.newArrayList(result);
		Assert.assertEquals(
			"dup values",
			Lists.newArrayList(1, 2, 2, 3, 4, 4),
			resultList
		);		
	}
	
	@Test
	public void testIntersect() {
		List<Integer> n1 = Lists.newArrayList(3, 6, 9, 12, 15, 18);
		List<Integer> n2 = Lists.newArrayList(2, 4, 6, 8, 10, 12, 14, 16, 18, 20);
		// intersect takes a single list of iterables rather than varargs.
		Iterable<Integer> intersection = UtlSorted.intersect(Lists.newArrayList(
			n1, 
			n2
		));
		Assert.assertEquals(
			"multiples of 6",
			Lists.newArrayList(6, 12, 18),
			Lists.newArrayList(intersection)
		);

		n1 = Lists.newArrayList(2, 4, 6, 8);
		n2 = Lists.newArrayList(3, 5, 7, 9);
		intersection = UtlSorted.intersect(Lists.newArrayList(
			n1, 
			n2
		));
		Assert.assertEquals(
			"empty intersection",
			Lists.newArrayList(),
			Lists.newArrayList(intersection)
		);
		
		// dupes in first list removed
		n1 = Lists.newArrayList(1, 2, 2, 3, 4, 4);
		n2 = Lists.newArrayList(1, 2, 3, 4);
		intersection = UtlSorted.intersect(Lists.newArrayList(
			n1, 
			n2
		));
		Assert.assertEquals(
			"dupes removed",
			n2,
			Lists.newArrayList(intersection)
		);
		
		// Here both lists hold 2 and 4 twice and both copies survive, whereas the case above kept
		// only one 2 when n2 held a single 2. Together the two cases are consistent with each
		// value appearing as many times as its smaller count across the inputs.
		n1 = Lists.newArrayList(1, 2, 2, 3, 4, 4);
		n2 = Lists.newArrayList(2, 2, 4, 4);
		intersection = UtlSorted.intersect(Lists.newArrayList(
			n1, 
			n2
		));
		Assert.assertEquals(
			"dupes retained",
			n2,
			Lists.newArrayList(intersection)
		);		
		
		n1 = Lists.newArrayList(1, 2, 3, 4);
		n2 = Lists.newArrayList(9);
		intersection = UtlSorted.intersect(Lists.newArrayList(
			n1, 
			n2
		));
		Assert.assertEquals(
			"dupes retained",
			Collections.<Integer>emptyList(),
			Lists.newArrayList(intersection)
		);
		
		n1 = Lists.newArrayList(1, 2, 3, 4);
		// Intersecting with an empty list yields nothing, even though n1 has values.
		n2 = Collections.<Integer>emptyList();
		intersection = UtlSorted.intersect(Lists.newArrayList(n1, n2));
		Assert.assertEquals(
			"dupes retained",
			Collections.<Integer>emptyList(),
			Lists.newArrayList(intersection)
		);
		
		n1 = Collections.<Integer>emptyList();
		n2 = Collections.<Integer>emptyList();
		intersection = UtlSorted.intersect(Lists.newArrayList(n1, n2));
		Assert.assertEquals(
			"dupes retained",
			n2,
			Lists.newArrayList(intersection)
		);		
		
		n1 = Lists.newArrayList(
			3, 6, 9, 12, 15, 18, 21, 24, 27, 30, 33
		);
		n2 = Lists.newArrayList(
			2,  4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28, 30 
		);
		List<Integer> n3 = Lists.newArrayList(
			5, 10, 15, 20, 25, 30, 35, 40
		);
		// The inputs hold multiples of 3, 2 and 5 up to 33, 30 and 40; 30 is the only value common
		// to all three.
		intersection = UtlSorted.intersect(Lists.newArrayList(n1, n2, n3));
		Assert.assertEquals(
			"dupes retained",
			Lists.newArrayList(30),
			Lists.newArrayList(intersection)
		);
		
		// Clearing n2 in place empties one input of three, and that alone must make the whole
		// intersection empty.
		n2.clear();
		intersection = UtlSorted.intersect(Lists.newArrayList(n1, n2, n3));
		Assert.assertEquals(
			"empty intersection",
			Collections.<Integer>emptyList(),
			Lists.newArrayList(intersection)
		);
		
		// With all three inputs empty the result is still an empty iterable.
		n1.clear();
		n3.clear();
		intersection = UtlSorted.intersect(Lists.newArrayList(n1, n2, n3));
		Assert.assertEquals(
			"empty intersection",
			Collections.<Integer>emptyList(),
			Lists.newArrayList(intersection)
		);
	}
	
	
	@Test
	public void testUnique() {
		List<String> n1 = Lists.newArrayList("a", "b", "c");
		List<String> unique = Lists.newArrayList(UtlSorted.unique(n1));
		// A list with no repeats passes through unique equal to the input.
		Assert.assertEquals("list unchanged", n1, unique);
		
		n1 = Collections.emptyList();
		unique = Lists.newArrayList(UtlSorted.unique(n1));
		Assert.assertEquals("list unchanged", n1, unique);
		
		// A null element is treated as an ordinary value, whether it sits at the start or at the
		// end.
		n1 = Lists.newArrayList(null, "a", "b", "c");
		unique = Lists.newArrayList(UtlSorted.unique(n1));
		Assert.assertEquals("list unchanged", n1, unique);

		n1 = Lists.newArrayList("a", "b", "c", null);
		unique = Lists.newArrayList(UtlSorted.unique(n1));
		Assert.assertEquals("list unchanged", n1, unique);
		
		// Each adjacent pair, the two nulls included, collapses to a single element.
		n1 = Lists.newArrayList("a", "a", "b", "b", "c", "c", null, null);
		unique = Lists.newArrayList(UtlSorted.unique(n1));
		Assert.assertEquals("list unchanged", Lists.newArrayList("a", "b", "c", null), unique);
		
		n1 = Lists.newArrayList("a", "a", "a");
		unique = Lists.newArrayList(UtlSorted.unique(n1));
		Assert.assertEquals("list unchanged", Lists.newArrayList("a"), unique);
	
		// A long run of one value collapses to one copy, with the earlier distinct element kept
		// ahead of it.
		n1 = Lists.newArrayList("a", "b", "b", "b", "b", "b", "b", "b", "b", "b");
		unique = Lists.newArrayList(UtlSorted.unique(n1));
		Assert.assertEquals("list unchanged", Lists.newArrayList("a", "b"), unique);
	}
	
	@Test
	public void testMergeUnique() {
		List<String> n1 = Lists.newArrayList("a", "b", "c");
		List<String> n2 = Lists.newArrayList("a", "b", "c");
		// mergeUnique takes the inputs as a list plus an Ordering; with natural string order, two
		// identical lists merge into a single copy.
		Iterable<String> uniqueIterable = UtlSorted.mergeUnique(Lists.newArrayList(n1, n2), Ordering.<String>natural());
		List<String> unique = Lists.newArrayList(uniqueIterable);
		Assert.assertEquals("identical lists merged", n1, unique);
	
		n1 = Lists.newArrayList("a", "b", "c");
		// Values found in both lists (b and c) appear only once, between a and d.
		n2 = Lists.newArrayList("b", "c", "d");
		uniqueIterable = UtlSorted.mergeUnique(Lists.newArrayList(n1, n2), Ordering.<String>natural());
		unique = Lists.newArrayList(uniqueIterable);
		Assert.assertEquals("identical lists merged",  Lists.newArrayList("a", "b", "c", "d"), unique);
	
		n1 = Lists.newArrayList("a", "b", "c", "d");
		n2 = Lists.newArrayList("b", "c");
		uniqueIterable = UtlSorted.mergeUnique(Lists.newArrayList(n1, n2), Ordering.<String>natural());
		unique = Lists.newArrayList(uniqueIterable);
		Assert.assertEquals("identical lists merged",  Lists.newArrayList("a", "b", "c", "d"), unique);

		n1 = Lists.newArrayList("a", "b", "c", "d");
		n2 = Collections.emptyList();
		uniqueIterable = UtlSorted.mergeUnique(Lists.newArrayList(n1, n2), Ordering.<String>natural());
		unique = Lists.newArrayList(uniqueIterable);
		Assert.assertEquals("identical lists merged",  Lists.newArrayList("a", "b", "c", "d"), unique);

		n1 = Collections.emptyList();
		n2 = Collections.emptyList();
		// Two empty inputs produce an empty result.
		uniqueIterable = UtlSorted.mergeUnique(Lists.newArrayList(n1, n2), Ordering.<String>natural());
		unique = Lists.newArrayList(uniqueIterable);
		Assert.assertEquals("identical lists merged",  Collections.emptyList(), unique);
	}
}
