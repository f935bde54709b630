/*
 * Exercises EventMultiplexerFreeThreadedSerialized with a Receiver handler and Publisher threads.
 * The Receiver records each delivered event under the thread that ran the handler. Each Publisher
 * pushes its own pre-built events through onEvent. Validation compares a publisher's list with the
 * list recorded for that publisher's thread, checking size, order and identity, that reset was
 * never called, and that owners() is 1. The two "Queues" tests park the first publisher inside the
 * handler and let a second publisher publish. They then release the first and expect every event,
 * the second publisher's included, to have been delivered on the first publisher's thread.
 */
package com.prilavia.event.test.unit;

import com.prilavia.event.Event;
import com.prilavia.event.EventMultiplexerFreeThreadedSerialized;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventMultiplexer;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Properties;

import org.junit.Assert;
import org.junit.Test;

public final class EventMultiplexerFreeThreadedSerializedTest
{
	private final class TestEvent extends Event
	{
		TestEvent()
		{
			super((short) 10000);
		}

		/**
		 * Set only by reset(), so validate can assert that no event the test still holds was
		 * reset.
		 */
		boolean reset;

		@Override
		protected void reset()
		{
			reset = true;
		}
	}

	private final class Publisher extends Thread
	{
		final LinkedList<Event> events = new LinkedList<Event>();
		final IEventMultiplexer mux;
		final Receiver receiver;
		private int published;

		Publisher(int numEvents, IEventMultiplexer mux, Receiver receiver)
		{
			this.mux = mux;
			this.receiver = receiver;
			for (int i = 0; i < numEvents; i++)
			{
				events.add(new TestEvent());
			}
		}
		
		/**
		 * With onlyOwnership false, the receiver's list for this thread must match events in size
		 * and, index by index, by identity; with true only the reset and owners checks run.
		 */
		final void validate(boolean onlyOwnership)
		{
			if (!onlyOwnership)
			{				
				// A thread on which nothing was dispatched has no map entry, so null counts as
				// size 0.
				Assert.assertEquals(events.size(), receiver.get(this) == null ? 0 : receiver.get(this).size());
			}
			for (int i = 0; i < events.size(); i++)
			{
				Event event = events.get(i);
				if (!onlyOwnership)
				{	
					Assert.assertSame(event, receiver.get(this, i));
				}
				Assert.assertFalse(((TestEvent) event).reset);
				Assert.assertEquals(1L, event.owners());
			}
		}
		
		/**
		 * Moves pub's events to the end of this list and empties pub, so afterwards this publisher
		 * expects all of them on its own thread and pub expects none.
		 */
		final void merge(Publisher pub)
		{
			for (int i = 0; i < pub.events.size(); i++)
			{
				this.events.add(pub.events.get(i));
			}
			pub.events.clear();
		}
		

		@Override
		public final void run()
		{
			long deltaStartTime = System.currentTimeMillis();
			int count = 0;
			for (int i = 0; i < events.size(); i++)
			{
				mux.onEvent(events.get(i));
				++published;
				++count;
				// Prints a progress line and restarts the count roughly once a second.
				if (System.currentTimeMillis() - deltaStartTime > 1000L)
				{
					System.out.println("...[" + Thread.currentThread().getId() + "] " + count + " (" + (i+1) + ")");
					deltaStartTime= System.currentTimeMillis();
					count = 0;
				}
			}
		}
	}

	private final class Receiver implements IEventHandler
	{
		final HashMap<Thread, LinkedList<Event>> events = new HashMap<Thread, LinkedList<Event>>();
		/**
		 * While true, onEvent blocks in wait() until wake() clears it, holding the dispatching
		 * thread inside the handler.
		 */
		boolean waitOnReceipt;
		
		/**
		 * When set, onEvent sets eventReceived and notifies waiters, so a test thread can tell
		 * that the first event has reached the handler.
		 */
		boolean notifyOnReceipt;
		boolean eventReceived;
		
		final void setWaitOnReceipt()
		{
			waitOnReceipt = true;
		}
		
		final void setNotifyOnReceipt()
		{
			notifyOnReceipt = true;
		}
		
		final void wake()
		{
			synchronized(this)
			{
				waitOnReceipt = false;
				notifyAll();
			}
		}
		
		final LinkedList<Event> get(Thread thread)
		{
			return events.get(thread);
		}
		
		final Event get(Thread thread, int idx)
		{
			LinkedList<Event> list = events.get(thread);
			return (list != null) ? list.get(idx) : null;
		}

		@Override
		public final void onEvent(Event event)
		{
			try
			{
				Thread thread = Thread.currentThread();
				// Lists are keyed by the thread running the handler, not by the publisher that
				// sent the event.
				LinkedList<Event> list = events.get(thread);
				if (list == null)
				{
					events.put(thread, list = new LinkedList<Event>());
				}
				list.add(event);
				
				if (notifyOnReceipt)
				{
					synchronized(this)
					{
						eventReceived = true;
						notifyAll();
					}
				}
				
				// The wait comes after the event is recorded and after the notification, so a test
				// woken by eventReceived sees the event already in its list.
				synchronized(this)
				{
					while (waitOnReceipt)
					{
						try
						{
							wait();
						}
						catch (InterruptedException e)
						{
						}
					}
				}
			}
			catch (Throwable t)
			{
				// Every throwable is printed and swallowed here, so the handler never throws back
				// into the multiplexer.
				System.out.println("*************** ERROR : " + t.toString() + " ******************");
			}
		}
	}

	@Test(expected=IllegalStateException.class)
	public void testOnEventWithoutOpen()
	{
		EventMultiplexerFreeThreadedSerialized.create("test", true, new Receiver(), null).onEvent(new TestEvent());
	}
	
	@Test(expected=IllegalArgumentException.class)
	public void testOnEventUsingNullEvent()
	{
		IEventMultiplexer mux = EventMultiplexerFreeThreadedSerialized.create("test", true, new Receiver(), null);
		mux.open();
		mux.onEvent(null);
	}

	@Test
	public void testSimple() throws Exception
	{
		Receiver receiver = new Receiver();
		IEventMultiplexer mux = EventMultiplexerFreeThreadedSerialized.create("test", true, receiver, null);
		Publisher pub1 = new Publisher(1, mux, receiver);
		Publisher pub2 = new Publisher(1, mux, receiver);
		mux.open();
		try
		{
			pub1.start();
			pub1.join();
			pub2.start();
			pub2.join();
			pub1.validate(false);
			pub2.validate(false);
		}
		finally
		{
			mux.close();
		}
	}
	
	@Test
	public void testThread2QueuesForThread1() throws Exception
	{		
		Receiver receiver = new Receiver();
		IEventMultiplexer mux = EventMultiplexerFreeThreadedSerialized.create("test", false, receiver, null);
		Publisher pub1 = new Publisher(1, mux, receiver);
		Publisher pub2 = new Publisher(1, mux, receiver);
		mux.open();
		try
		{		
			// Makes pub1 stay inside the handler after its first event until receiver.wake() is
			// called.
			receiver.setWaitOnReceipt();
			receiver.setNotifyOnReceipt();
			pub1.start();
			// Waits until pub1's event has been dispatched, so pub2 starts only while pub1 is held
			// in the handler.
			synchronized (receiver)
			{
				while (!receiver.eventReceived)
				{
					try
					{
						receiver.wait();
					}
					catch (InterruptedException e)
					{												
					}
				}
			}									
			// pub2 finishes publishing while pub1 is still parked in the handler.
			pub2.start();
			pub2.join();
			receiver.wake();
			pub1.join();
			// After the merge, pub1 expects both events on its own thread in publish order, and
			// pub2.validate(false) expects size 0 for pub2's thread.
			pub1.merge(pub2);
			pub1.validate(false);
			pub2.validate(false);
		}
		finally
		{
			mux.close();
		}

	}
	
	@Test
	public void testThread2QueuesForThread1BeyondQueueInitialCapacity() throws Exception
	{		
		Receiver receiver = new Receiver();
		Properties props = new Properties();
		// pub2 publishes 101 events against an initial queue capacity of 100, one more than that
		// capacity while pub1 is parked.
		props.put("initialQueueCapacity", "100");
		IEventMultiplexer mux = EventMultiplexerFreeThreadedSerialized.create("test", false, receiver, props);
		Publisher pub1 = new Publisher(1, mux, receiver);
		Publisher pub2 = new Publisher(101, mux, receiver);
		mux.open();
		try
		{		
			receiver.setWaitOnReceipt();
			receiver.setNotifyOnReceipt();
			pub1.start();
			synchronized (receiver)
			{
				while (!receiver.eventReceived)
				{
					try
					{
						receiver.wait();
					}
					catch (InterruptedException e)
					{												
					}
				}
			}									
			pub2.start();
			pub2.join();
			receiver.wake();
			pub1.join();
			pub1.merge(pub2);
			// Expects 1 + 101 = 102 events recorded on pub1's thread, in merge order.
			pub1.validate(false);
			pub2.validate(false);
		}
		finally
		{
			mux.close();
		}

	}

	@Test
	public void testStress() throws Exception
	{		
		for (int i = 0; i < 50; i++)
		{
			System.out.println("Run " + (i+1) + "...");
			Receiver receiver = new Receiver();
			IEventMultiplexer mux = EventMultiplexerFreeThreadedSerialized.create("test", false, receiver, null);
			Publisher pub1 = new Publisher(20000, mux, receiver);
			Publisher pub2 = new Publisher(20000, mux, receiver);
			mux.open();
			try
			{
				pub1.start();
				pub2.start();
				pub1.join();
				pub2.join();
				System.out.println("Pub1: " + receiver.get(pub1).size());
				System.out.println("Pub2: " + receiver.get(pub2).size());
				// 2 × 20000 = 40000 events must be recorded across the two publisher threads,
				// however they were split between them.
				Assert.assertEquals(40000L, (receiver.get(pub1).size() + receiver.get(pub2).size()));
				// Only ownership is checked, since which thread dispatched each event is not fixed
				// when both publish at once.
				pub1.validate(true);
				pub2.validate(true);
			}
			finally
			{
				mux.close();
			}
		}
	}
}
