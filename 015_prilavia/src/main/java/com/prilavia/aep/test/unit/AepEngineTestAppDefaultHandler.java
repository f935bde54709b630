/*
 * Counts the engine events one test application receives through a single onEvent callback, so
 * tests can read them afterward. Only events whose channel or binding belongs to the bus binding
 * named "aeptest1" are counted, and only for channels named channel1 through channel6; any other
 * name falls through every test and changes nothing. Channel up and down events update a joined
 * flag, a per-channel counter and a held channel reference. Message, stability and
 * unhandled-message events also raise shared totals inside a lock on this object and call
 * notifyAll, so a thread waiting on this monitor can recheck them.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.event.AepBusBindingDownEvent;
import com.prilavia.aep.event.AepBusBindingUpEvent;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepMessagingFailedEvent;
import com.prilavia.aep.event.AepMessagingStartedEvent;
import com.prilavia.aep.event.AepUnhandledMessageEvent;
import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.sma.event.MessageStabilityEvent;

/**
 * The AepEngine default handler test app handler.
 */
public class AepEngineTestAppDefaultHandler extends AepEngineTestApp 
	implements IEventHandler {
	
	/* (non-Javadoc)
	 * @see com.prilavia.event.IEventHandler#onEvent(com.prilavia.event.Event)
	 */
	@Override
	public void onEvent(final Event event) {
        // update flags if channel up or down
		if (event instanceof AepChannelUpEvent) {
			// The joined flag below is read from this channel object when the handler runs, not
			// taken from the event.
			final AepChannelUpEvent channelUpEvent = (AepChannelUpEvent)event;
			final MessageChannel channel = channelUpEvent.getMessageChannel();
			// Channel events from any other binding are ignored, so a channel named channel1 on a
			// different binding is not counted.
			if(channel.getMessageBusBinding().getName().equals("aeptest1")) {
				if (channel.getName().equals("channel1")) {
					channel1Joined = channel.isJoined();
					++channel1UpEventCount;
					// The channel is kept in a field that tests can read. A later down event sets
					// it back to null, so after one up and one down the reference is null and both
					// counters for that channel equal 1.
					channel1 = channel;
				}
			  else if (channel.getName().equals("channel2")) {
                    channel2Joined = channel.isJoined();
                    ++channel2UpEventCount;
                    channel2 = channel;
                }
              else if (channel.getName().equals("channel3")) {
                    channel3Joined = channel.isJoined();
                    ++channel3UpEventCount;
                    channel3 = channel;
                }
			  else if (channel.getName().equals("channel4")) {
			        channel4Joined = channel.isJoined();
			        ++channel4UpEventCount;
			        channel4 = channel;
			    }
			  else if (channel.getName().equals("channel5")) {
                    channel5Joined = channel.isJoined();
                    ++channel5UpEventCount;
                    channel5 = channel;
                }
              else if (channel.getName().equals("channel6")) {
                    channel6Joined = channel.isJoined();
                    ++channel6UpEventCount;
                    channel6 = channel;
                }

			}
		}
		else if (event instanceof AepChannelDownEvent) {
			// Mirrors the up branch, but raises the down counter and drops the held channel. The
			// joined flag is read from the channel again rather than set to false.
			final AepChannelDownEvent channelDownEvent = (AepChannelDownEvent)event;
			final MessageChannel channel = channelDownEvent.getMessageChannel();
			if(channel.getMessageBusBinding().getName().equals("aeptest1")) {
				if (channel.getName().equals("channel1")) {
					channel1Joined = channel.isJoined();
					++channel1DownEventCount;
					channel1 = null;
				}
				else if (channel.getName().equals("channel2")) {
                    channel2Joined = channel.isJoined();
                    ++channel2DownEventCount;
                    channel2 = null;
                }
                else if (channel.getName().equals("channel3")) {
                    channel3Joined = channel.isJoined();
                    ++channel3DownEventCount;
                    channel3 = null;
                }
                else if (channel.getName().equals("channel4")) {
                    channel4Joined = channel.isJoined();
                    ++channel4DownEventCount;
                    channel4 = null;
                }
                else if (channel.getName().equals("channel5")) {
                    channel5Joined = channel.isJoined();
                    ++channel5DownEventCount;
                    channel5 = null;
                }
              else if (channel.getName().equals("channel6")) {
                    channel6Joined = channel.isJoined();
                    ++channel6DownEventCount;
                    channel6 = null;
                }

			}
		}
		// This test starts a new if statement, so it is evaluated even after a channel up or down
		// event was handled above. It counts binding-up events only for the binding named
		// aeptest1.
		if (event instanceof AepBusBindingUpEvent) {
		    final AepBusBindingUpEvent bindingUpEvent = (AepBusBindingUpEvent)event;
		    final MessageBusBinding binding = bindingUpEvent.getMessageBusBinding();	
			if (binding.getName().equals("aeptest1")) 
				++bindingUpEventCount;
		}
		// The else-if chain that follows hangs off this binding-down test. Every event that is not
		// a binding-down event, including channel and binding-up events, is therefore tested again
		// against the message, stability, started, failed and unhandled types.
		if (event instanceof AepBusBindingDownEvent) {
		    final AepBusBindingDownEvent bindingDownEvent = (AepBusBindingDownEvent)event;
		    final MessageBusBinding binding = bindingDownEvent.getMessageBusBinding();			
          if (binding.getName().equals("aeptest1")) 
				++bindingDownEventCount;
		}
		// update flags if messaging succeeded/failed or channel stability event received
		else if (event instanceof MessageEvent) {
			final MessageEvent messageEvent = (MessageEvent)event;
			final MessageChannel channel = messageEvent.getMessageChannel();
			if(channel.getMessageBusBinding().getName().equals("aeptest1")) {
				if (channel.getName().equals("channel1")) {
					++channel1MessageCount;
					// The per-channel counter is raised outside the lock, but the total is raised
					// under this object's monitor together with notifyAll, so a waiter on this
					// object wakes to the new total. Example: one message on channel3 of aeptest1
					// adds 1 to channel3MessageCount and 1 to totalMessageCount.
					synchronized (this) {
						++totalMessageCount;
						notifyAll();
					}
				}
				else if (channel.getName().equals("channel2")) {
                    ++channel2MessageCount;
                    synchronized (this) {
                        ++totalMessageCount;
                        notifyAll();
                    }
                }
				else if (channel.getName().equals("channel3")) {
                    ++channel3MessageCount;
                    synchronized (this) {
                        ++totalMessageCount;
                        notifyAll();
                    }
                }
				else if (channel.getName().equals("channel4")) {
				    ++channel4MessageCount;
				    synchronized (this) {
				        ++totalMessageCount;
				        notifyAll();
				    }
				}
				else if (channel.getName().equals("channel5")) {
                    ++channel5MessageCount;
                    synchronized (this) {
                        ++totalMessageCount;
                        notifyAll();
                    }
                }
              else if (channel.getName().equals("channel6")) {
                  ++channel6MessageCount;
                  synchronized (this) {
                      ++totalMessageCount;
                      notifyAll();
                  }
              }

			}
		}		
		else if (event instanceof MessageStabilityEvent) {
			final MessageStabilityEvent stabilityEvent = (MessageStabilityEvent)event;
            final MessageChannel channel = stabilityEvent.getMessageChannel();
            if(channel.getMessageBusBinding().getName().equals("aeptest1")) {
                if (channel.getName().equals("channel1")) {
                    // A null status counts as a stable message and any non-null status as a
                    // failure. The status is read again inside the lock to choose between the
                    // success and failure totals.
                    if (stabilityEvent.getStatus() == null) ++channel1StabilitySuccessCount;
                    else ++channel1StabilityFailCount;
                    synchronized (this) {
                        if (stabilityEvent.getStatus() == null) ++totalStabilitySuccessCount;
                        else ++totalStabilityFailCount;
                        notifyAll();
                    }
                }
                else if (channel.getName().equals("channel2")) {
                    if (stabilityEvent.getStatus() == null) ++channel2StabilitySuccessCount;
                    else ++channel2StabilityFailCount;
                    synchronized (this) {
                        if (stabilityEvent.getStatus() == null) ++totalStabilitySuccessCount;
                        else ++totalStabilityFailCount;
                        notifyAll();
                    }
                }
                else if (channel.getName().equals("channel3")) {
                    if (stabilityEvent.getStatus() == null) ++channel3StabilitySuccessCount;
                    else ++channel3StabilityFailCount;
                    synchronized (this) {
                        if (stabilityEvent.getStatus() == null) ++totalStabilitySuccessCount;
                        else ++totalStabilityFailCount;
                        notifyAll();
                    }
                }
                else if (channel.getName().equals("channel4")) {
                    if (stabilityEvent.getStatus() == null) ++channel4StabilitySuccessCount;
                    else ++channel4StabilityFailCount;
                    synchronized (this) {
                        if (stabilityEvent.getStatus() == null) ++totalStabilitySuccessCount;
                        else ++totalStabilityFailCount;
                        notifyAll();
                    }
                }
                else if (channel.getName().equals("channel5")) {
                    if (stabilityEvent.getStatus() == null) ++channel5StabilitySuccessCount;
                    else ++channel5StabilityFailCount;
                    synchronized (this) {
                        if (stabilityEvent.getStatus() == null) ++totalStabilitySuccessCount;
                        else ++totalStabilityFailCount;
                        notifyAll();
                    }
                }
              else if (channel.getName().equals("channel6")) {
                  if (stabilityEvent.getStatus() == null) ++channel6StabilitySuccessCount;
                  else ++channel6StabilityFailCount;
                  synchronized (this) {
                      if (stabilityEvent.getStatus() == null) ++totalStabilitySuccessCount;
                      else ++totalStabilityFailCount;
                      notifyAll();
                  }
              }
  
            }
		}
		else if (event instanceof AepMessagingStartedEvent) {
			final AepMessagingStartedEvent startedEvent = (AepMessagingStartedEvent)event;
			// As with stability events, a null status counts as a successful start and a non-null
			// one as a failed start. This branch and the messaging-failed branch below do not
			// filter by binding name.
			if (startedEvent.getStatus() == null) ++messagingStartSuccessCount;
			else ++messagingStartFailCount;
		}
    else if (event instanceof AepMessagingFailedEvent) {
      ++messagingFailedCount;
    }
		else if (event instanceof AepUnhandledMessageEvent) {
			// Unhandled messages from any binding are counted under the lock with notifyAll, so
			// they also wake a waiter on this object.
			synchronized(this) {
			++unhandledMessageCount;
			notifyAll();
			}
		}
	}
}
