/*
 * Combines iterables that are each already sorted by one comparator: it merges them in order,
 * drops adjacent duplicates, or keeps only elements found in every input. unique compares
 * neighbours, so it removes every duplicate only from sorted input. intersect keeps one peeking
 * iterator per input in a min-max heap ordered by their next elements, and advances the least
 * until all heads compare equal.
 */
package com.prilavia.query.impl.util.collect;

import com.google.common.base.Objects;
import com.google.common.collect.AbstractIterator;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.google.common.collect.MinMaxPriorityQueue;
import com.google.common.collect.Ordering;
import com.google.common.collect.PeekingIterator;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class UtlSorted {
	
	/**
	 * Orders peeking iterators by their next element. An exhausted iterator sorts after the others
	 * by default, or before them after sortEmptyFirst, and two exhausted iterators compare as 0.
	 */
	public static class InterleaveComparator<T> implements Comparator<PeekingIterator<T>> {
		
		private Comparator<T> elementComparator;
		
		static public<S> InterleaveComparator<S> create(Comparator<S> elementComparator) {
			return new InterleaveComparator<S>(elementComparator);
		}
		
		private boolean emptyLast = true;
		
		public InterleaveComparator(Comparator<T> elementComparator) {
			this.elementComparator = elementComparator;
		}
		
		public void sortEmptyFirst() {
			emptyLast = false;
		}

		public void sortEmptyLast() {
			emptyLast = true;
		}
		
		@Override
		public int compare(PeekingIterator<T> o1, PeekingIterator<T> o2) {
			if (o1.hasNext()) {
				if (o2.hasNext())
					return elementComparator.compare(o1.peek(), o2.peek()); 
				else 
					return emptyLast ? -1 : 1;
			} else if (o2.hasNext())
				return emptyLast ? 1 : -1;
		    else
		    	return 0;
		}
		
	}

	/**
	 * Each call to iterator makes a fresh pass. After each element it skips the following elements
	 * that are equal under Objects.equal, so 1,1,2,1 yields 1,2,1.
	 */
	public static<T> Iterable<T> unique(final Iterable<T> iterable) {
		return new Iterable<T>() {

			@Override
			public Iterator<T> iterator() {
				return new AbstractIterator<T>() {

					private PeekingIterator<T> peekingIterator = Iterators.peekingIterator(iterable.iterator());

					@Override
					protected T computeNext() {

						if (!peekingIterator.hasNext())
							return endOfData();

						T element = peekingIterator.next();

						while (peekingIterator.hasNext() && Objects.equal(element, peekingIterator.peek())) {
							peekingIterator.next();
						}

						return element;

					}

				};
			}

		};
	}
	
	public static <T> Iterable<T> merge(Iterable<Iterable<T>> iterables, Comparator<T> sorter) {
		// Guava's mergeSorted expects each input to be sorted by the comparator, and it keeps
		// duplicates.
		return Iterables.mergeSorted(iterables, sorter);
	}

	public static<T> Iterable<T> mergeEach(Comparator<T> comparator, Iterable<T>... iterables) {
		// Varargs form that wraps the arrays in a list for merge.
		List<Iterable<T>> iterablesList = Lists.newArrayList(iterables);
		return merge(iterablesList, comparator);
	}

	public static<T extends Comparable<T>> Iterable<T> mergeEach(Iterable<T>... iterables) {
		List<Iterable<T>> iterablesList = Lists.newArrayList(iterables);
		// Natural-ordering form of the varargs merge.
		Comparator<T> comparator = Ordering.natural();
		return merge(iterablesList, comparator);
	}
	
	public static<T> Iterable<T> mergeUnique(Iterable<? extends Iterable<T>> iterables, Comparator<T> sorter) {
		Iterable<T> merged = Iterables.mergeSorted(iterables, sorter);
		// After a sorted merge, equal elements from different inputs sit next to each other, so
		// unique removes them; removal uses equals, not the comparator.
		return unique(merged);
	}

	public static<T> Iterable<T> intersect(Iterable<? extends Iterable<T>> iterables, Comparator<T> sorter) {

		// The iterators are created once here, so every iterator later taken from the result
		// shares and continues the same underlying inputs.
		final List<PeekingIterator<T>> peekingIterators = Lists.newArrayList();

		for (Iterable<T> iterable : iterables) {
			Iterator<T> iterator = iterable.iterator();
			PeekingIterator<T> peeking = Iterators.peekingIterator(iterator);
			peekingIterators.add(peeking);
		}

		int numberOfIterators = peekingIterators.size();

		if (numberOfIterators == 0)
			return Collections.emptyList();
		else if (numberOfIterators == 1)
			return iterables.iterator().next();

		final InterleaveComparator<T> iteratorSorter = new InterleaveComparator<T>(sorter);
		iteratorSorter.sortEmptyFirst();
		
		return new Iterable<T>() {

			@Override
			public Iterator<T> iterator() {
				return new AbstractIterator<T>() {

					private MinMaxPriorityQueue<PeekingIterator<T>> sortedIterators = MinMaxPriorityQueue.orderedBy(iteratorSorter)
							.create();

					@Override
					protected T computeNext() {

						// refill the sortedIterators on every call; stop as soon as any iterator is exhausted
						for (PeekingIterator<T> iter : peekingIterators) {
							// Every iterator is added again on each call, because the drain loop
							// below empties the heap. One exhausted input means no further common
							// element.
							if (iter.hasNext())
								sortedIterators.add(iter);
							else
								return endOfData();
						}

						// Runs until the least and greatest heads compare equal, which makes all
						// heads equal. For heads 1, 3, 3, the 1-iterator is polled, advanced past
						// values below 3 and put back.
						while (iteratorSorter.compare(sortedIterators.peekFirst(), sortedIterators.peekLast()) < 0) {

							// this heap is sorted in ascending order (first element is least, last element is greatest)
							// we will iterate through the least iterator until it matches or is greater than the greatest

							PeekingIterator<T> firstIter = sortedIterators.poll();
							PeekingIterator<T> lastIter = sortedIterators.peekLast();

							// Stops at the first value not less than the greatest head. That value
							// can overshoot it and become the new greatest for the outer loop.
							while (firstIter.hasNext() && iteratorSorter.compare(firstIter, lastIter) < 0) {
								firstIter.next();
							}

							// Once the least input runs out, no element can be common to all
							// inputs.
							if (!firstIter.hasNext())
								return endOfData();

							sortedIterators.add(firstIter);

						}

						T element = null;

						// either we read beyond the end of the iterator which also exits the loop.
						// if not, then we are here so they are the same. So took the last
						// element out the iterators are now equal so write any element and advance
						// each

						while (!sortedIterators.isEmpty()) {
							// All heads are equal here, so each iterator advances once and the
							// last value taken is returned. A value repeated in every input comes
							// out once per round, so 2,2 and 2,2 give 2,2.
							PeekingIterator<T> iterator = sortedIterators.poll();
							element = iterator.next();
						}

						return element;

					}

				};
			}

		};
	}

	public static<T extends Comparable<T>> Iterable<T> intersect(Iterable<? extends Iterable<T>> iterables) {
		// Natural-ordering form of intersect.
		Comparator<T> comparator = Ordering.natural();
		return intersect(iterables, comparator);
	}

}
