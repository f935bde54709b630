/*
 * Stress-tests EventMultiplexerSingleThreaded with a ring of multiplexers. Two Publisher threads
 * feed PublishEvents into a forwarder multiplexer, one through onEvent and one through
 * multiplexEvent. For each PublishEvent, the Forwarder handler sends one new ForwardEvent to five
 * receiver multiplexers, whose Receiver handlers put it back into the forwarder multiplexer by
 * multiplexEvent or scheduleEvent. A self-rescheduling TimerEvent runs alongside, and the test
 * polls the Forwarder's counters until every published and forwarded event has been counted.
 */
package com.prilavia.event.test.unit;

import com.prilavia.event.Event;
import com.prilavia.event.EventMultiplexerSingleThreaded;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventMultiplexer;

import org.junit.Test;

public final class EventMultiplexerSingleThreadedTest
{
	/**
	 * Schedule is used only by Receiver; a Publisher given it throws on its first event.
	 */
	private static enum InjectionType
	{
		Publish,
		Multiplex,
		Schedule,
	}
	
	private static final class PublishEvent extends Event
	{
		PublishEvent()
		{
			super((short) 10000);
		}

		@Override
		protected void reset()
		{
		}
		
	}
	
	private static final class ForwardEvent extends Event
	{
		ForwardEvent()
		{
			super((short) 10001);
		}

		@Override
		protected void reset()
		{
		}
		
	}
	
	private static final class TimerEvent extends Event
	{
		TimerEvent()
		{
			super((short) 10002);
			// A delay of 10 makes scheduleEvent hold each timer before it is dispatched.
			setDelay(10);
		}

		@Override
		protected void reset()
		{
		}
	}
	
	private final class ScheduledEvent extends Event
	{
		ScheduledEvent()
		{
			super((short) 10003);
		}
		
		@Override
		protected void reset()
		{
		}
	}
	
	private static final class Publisher extends Thread
	{
		final int numEvents;
		final IEventMultiplexer mux;
		final InjectionType injectionType;
		int published;
		
		Publisher(int numEvents, IEventMultiplexer mux, InjectionType injectionType)
		{
			setName("Publisher");
			this.numEvents = numEvents;
			this.mux = mux;
			this.injectionType = injectionType;
		}
		
		private final void printStats()
		{
			System.out.println("Pub (" + Thread.currentThread().getId() + ", " + this.injectionType + "): published "  + published);
		}

		@Override
		public final void run()
		{
			long ts = System.currentTimeMillis();
			for (int i = 0; i < numEvents; i++)
			{
				if (injectionType == InjectionType.Publish)
				{
					this.mux.onEvent(new PublishEvent());
				}
				else if (injectionType == InjectionType.Multiplex)
				{
					// Passes flags 0, whereas Receiver passes 1, the value of
					// IEventMultiplexer.NON_BLOCKING.
					this.mux.multiplexEvent(new PublishEvent(), 0);
				}
				else
				{
					throw new IllegalArgumentException("unknown injection type '" + injectionType + "'");	
				}
				
				++this.published;
				long now = System.currentTimeMillis();
				
				if (now - ts >= 1000)
				{
					printStats();
					ts = now;
				}
			}			
			printStats();
		}
	}
	
	private final static class Forwarder implements IEventHandler
	{
		Receiver[] receivers;
		/**
		 * The forwarder's own multiplexer, assigned by the test before open; rmuxes holds one
		 * multiplexer per Receiver, built in open.
		 */
		IEventMultiplexer mux;
		IEventMultiplexer[] rmuxes;
		
		volatile int publishedEventsReceived;
		volatile int forwardedEventsReceived;
		volatile int timerEventsReceived;		
		
		private final void scheduleTimer()
		{
			mux.scheduleEvent(new TimerEvent());
		}
		
		/**
		 * Receiver multiplexers are built and opened before this.mux, and the first timer is
		 * scheduled only after this.mux opens; rmuxes must be set before any PublishEvent is
		 * dispatched, since onEvent iterates it.
		 */
		final void open(Receiver[] receivers)
		{
			rmuxes = new IEventMultiplexer[receivers.length];
			for (int i = 0; i < receivers.length; i++)
			{
				rmuxes[i] = EventMultiplexerSingleThreaded.create("receiver-" + i, false, receivers[i], null);
			}
			
			for (IEventMultiplexer mux : rmuxes)
			{
				mux.open();
			}
			this.mux.open();
			scheduleTimer();
		}
		
		@Override
		public final void onEvent(Event event)
		{
			// Cases match the constructor values: 10000 PublishEvent, 10001 ForwardEvent, 10002
			// TimerEvent; any other type is ignored.
			switch(event.getType())
			{
				case 10000:
					++ publishedEventsReceived;
					// One instance is shared by all receiver multiplexers, so each PublishEvent
					// comes back to the forwarder five times as the same object.
					ForwardEvent forwardEvent= new ForwardEvent();					
					for(IEventMultiplexer mux : rmuxes)
					{
						mux.onEvent(forwardEvent);
					}
					break;
				case 10001:
					++ forwardedEventsReceived;
					break;
				case 10002:
					++ timerEventsReceived;
					// Each timer dispatch schedules the next, so one timer stays pending until
					// close.
					scheduleTimer();
					break;
			}
		}
		
		final void close()
		{
			// The forwarder multiplexer is closed before the receiver multiplexers that feed it.
			mux.close();
			for (IEventMultiplexer mux : rmuxes)
			{
				mux.close();
			}
		}
	}
	
	private final static class Receiver implements IEventHandler
	{
		final IEventMultiplexer mux;
		final InjectionType injectionType;
		
		Receiver(IEventMultiplexer mux, InjectionType injectionType)
		{
			this.mux = mux;
			this.injectionType = injectionType;
		}
		
		@Override
		public final void onEvent(Event event)
		{
			// A null mux, as in the open and null-event tests, makes this handler do nothing.
			if (mux != null)
			{
				if (this.injectionType == InjectionType.Multiplex)
				{
					mux.multiplexEvent(event, 1);
				}
				else if (this.injectionType == InjectionType.Schedule)
				{
					mux.scheduleEvent(event);
				}
				else
				{
					throw new IllegalArgumentException("unknown injection type '" + injectionType + "'");	
				}
			}
		}
	}

	@Test(expected=IllegalStateException.class)
	public void testOnEventWithoutOpen()
	{
		EventMultiplexerSingleThreaded.create("Test", true, new Receiver(null, null), null).onEvent(new PublishEvent());
	}
	
	@Test(expected=IllegalArgumentException.class)
	public void testOnEventUsingNullEvent()
	{
		IEventMultiplexer mux = EventMultiplexerSingleThreaded.create("Test", true, new Receiver(null, null), null);
		mux.open();
		mux.onEvent(null);
	}
	
	private static final int EVENT_COUNT = 1000000;
	
	@Test
	public void testStress() throws Exception		
	{
		for (int i = 0; i < 5; i++)
		{
			System.out.println("Run " + (i+1) + "...");
			Forwarder forwarder = new Forwarder();
			IEventMultiplexer mux = forwarder.mux = EventMultiplexerSingleThreaded.create("forwarder", false, forwarder, null);
			
			Receiver[] receivers = new Receiver[5];
			// Two receivers return events by multiplexEvent and three by scheduleEvent.
			receivers[0] = new Receiver(mux, InjectionType.Multiplex);
			receivers[1] = new Receiver(mux, InjectionType.Multiplex);
			receivers[2] = new Receiver(mux, InjectionType.Schedule);
			receivers[3] = new Receiver(mux, InjectionType.Schedule);
			receivers[4] = new Receiver(mux, InjectionType.Schedule);
			
			Publisher[] pubs = new Publisher[2];
			pubs[0] = new Publisher(EVENT_COUNT, mux, InjectionType.Publish);
			pubs[1] = new Publisher(EVENT_COUNT, mux, InjectionType.Multiplex);			
			forwarder.open(receivers);
			try
			{
				for (Publisher pub : pubs)
				{
					pub.start();
				}
				
				for (Publisher pub : pubs)
				{
					pub.join();
				}
				
				System.out.println("------------------");
				// Polls every 100 ms with no time limit; joined publishers only means every event
				// was injected, not dispatched.
				for(;;)
				{
					Thread.sleep(100L);
					for (int k = 0; k < pubs.length; k++)
					{
						System.out.println("Pub" + k + ": " + pubs[k].published);
					}
					System.out.println("FwdP: " + forwarder.publishedEventsReceived);
					System.out.println("FwdF: " + forwarder.forwardedEventsReceived);
					System.out.println("FwdT: " + forwarder.timerEventsReceived);
					
					// With 2 publishers of 1,000,000 events and 5 receivers, the loop ends at
					// 2,000,000 published and 10,000,000 forwarded events received.
					if (forwarder.publishedEventsReceived == pubs.length * EVENT_COUNT && forwarder.forwardedEventsReceived == pubs.length * EVENT_COUNT * receivers.length)
					{
						break;
					}
				}
				System.out.println("------------------");
			}
			finally
			{
				forwarder.close();
			}
		}
	}
}
