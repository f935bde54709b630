/*
 * Engine application used on both sides of the commit suspension test: it captures channel1 and
 * channel4 when they come up, stores each received proto message, and adds up the inbound events
 * of each commit. When suspend is set, every commit is suspended and resumed later from one
 * background thread.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepTransactionStageEvent;
import com.prilavia.aep.test.unit.generated.proto.Message;
import com.prilavia.rog.IRogMessage;
import com.prilavia.sma.MessageChannel;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AepEngineCommitSuspensionTestApp {
	AepEngine engine;
	boolean suspend;
	MessageChannel channel1, channel4;
	
	/**
	 * Resumes one suspended commit on the pool thread through the engine field, which must be set
	 * before any commit is suspended.
	 */
	private final class CommitResumer implements Runnable {
		final AepTransactionStageEvent.ICommitContext context;
		
		CommitResumer(AepTransactionStageEvent.ICommitContext context) {
			this.context = context;
		}
		
		@Override
		public final void run() {			
			engine.resumeCommit(context);
		}	
	}
	ArrayList<IRogMessage> messages = new ArrayList<IRogMessage>();
	
	int numStageEventMessages;

	/**
	 * A single thread resumes suspended commits one at a time, in the order they were queued.
	 */
	ExecutorService pool = Executors.newSingleThreadExecutor();
	
	final boolean waitForExpectedMessageReceipt(int expectedMessageCount) {
		for (int i=0; i < 10; i++) {
			System.out.println("received " + messages.size() + "...");
			if (messages.size() >= expectedMessageCount) return true;
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {					
			}
		}		
		return false;
	}

	final void shutdown() {
		pool.shutdown();		
	}
	
	@EventHandler(source="channel1@aeptest1")
	public void onChannel1UpEventHandler(AepChannelUpEvent event) {
		channel1 = event.getMessageChannel();
	}

	@EventHandler(source="channel4@aeptest1")
	public void onChannel4UpEventHandler(AepChannelUpEvent event) {
		channel4 = event.getMessageChannel();
	}

	@EventHandler
	public void onTransactionStage(AepTransactionStageEvent event) {
		// The built engine dispatches this event only at the start of a commit (it has no stages),
		// so each commit's inbound events are added once.
		{
			numStageEventMessages +=event.getCommitContext().getInboundEventCount();
			// The flag is set on every commit, to false when suspension is off, so suspend alone
			// decides whether the engine waits for a resume.
			event.setSuspend(suspend);
			if (suspend) {
				pool.execute(new CommitResumer(event.getCommitContext()));
			}
		}
	}
	
	@EventHandler
	public void onProtoMessageHandler(Message message) {
		messages.add(message);
	}
}
