/*
 * Interactive console for watching and editing a discovery cache. The tool selects or creates a
 * cache, subscribes itself to its events, and registers add, get, remove, size and list commands
 * that all act on that same cache. Cache events are printed as they arrive, interleaved with the
 * command loop's output. Subclasses can use the protected constructor and interactiveTool field to
 * add their own commands before run is called.
 */
package com.prilavia.tools;

import com.prilavia.discovery.DiscoveryCacheEvents;
import com.prilavia.discovery.DiscoveryCacheFactory;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.discovery.IDiscoveryCacheEventHandler;
import com.prilavia.tools.interactive.InteractiveTool;
import com.prilavia.tools.interactive.commands.DiscoveryCacheAdd;
import com.prilavia.tools.interactive.commands.DiscoveryCacheGet;
import com.prilavia.tools.interactive.commands.DiscoveryCacheList;
import com.prilavia.tools.interactive.commands.DiscoveryCacheRemove;
import com.prilavia.tools.interactive.commands.DiscoveryCacheSize;

import jargs.gnu.CmdLineParser;

public class DiscoveryTool implements IDiscoveryCacheEventHandler {

	final private IDiscoveryCache cache;
	final protected InteractiveTool interactiveTool;

	protected DiscoveryTool(String cacheDescriptor) throws Exception {
		if (cacheDescriptor == null) {
			System.out.println("Cache not specified. Using default process wide cache");
		}
		// A null descriptor selects the factory's shared default cache; otherwise a new cache is
		// created from the descriptor.
		this.cache = cacheDescriptor == null ? DiscoveryCacheFactory.getInstance().getDefaultCache()
				: DiscoveryCacheFactory.getInstance().createCache(cacheDescriptor);
		// The tool subscribes itself inside its own constructor, so events are printed from the
		// first command onwards.
		cache.addEventHandler(this);
		this.interactiveTool = new InteractiveTool();
		// Register commands
		interactiveTool.registerCommand(new DiscoveryCacheAdd(cache));
		interactiveTool.registerCommand(new DiscoveryCacheGet(cache));
		interactiveTool.registerCommand(new DiscoveryCacheRemove(cache));
		interactiveTool.registerCommand(new DiscoveryCacheSize(cache));
		interactiveTool.registerCommand(new DiscoveryCacheList(cache));
	}

	protected final void run() throws Exception {
		Thread.currentThread().setName("DiscoveryTool Main");
		interactiveTool.run();
	}

	@Override
	public void onEvent(IDiscoveryCache cache, int type, Object data) {
		// Type 0 carries add data and type 1 carries remove data. Each case casts data to the
		// matching class, so a mismatched payload would throw ClassCastException; all other types
		// are ignored.
		switch (type) {
		// entity added
		case 0: {
			DiscoveryCacheEvents.DiscoveryCacheAddEventData eventData = (DiscoveryCacheEvents.DiscoveryCacheAddEventData) data;
			System.out.println("");
			System.out.println("ENTITY ADD {");
			// An add that replaced an entry shows the old entity as [-] above the new one as [+];
			// a fresh add shows only the [+] line.
			if (eventData.oldEntity != null) {
				System.out.println("   [-]" + eventData.oldEntity);
			}
			System.out.println("   [+]" + eventData.newEntity);
			System.out.println("}");
			System.out.println("");
			break;
		}
		// entity removed
		case 1: {
			DiscoveryCacheEvents.DiscoveryCacheRemoveEventData eventData = (DiscoveryCacheEvents.DiscoveryCacheRemoveEventData) data;
			System.out.println("");
			System.out.println("ENTITY REMOVE {");
			// The removal cause is printed in angle brackets after the entity.
			System.out.println("   [-]" + eventData.removedEntity + "<" + eventData.cause + ">");
			System.out.println("}");
			System.out.println("");
			break;
		}
		default:
			break;
		}
	}

	static private void printUsage() {
		System.err
				.println("Usage DiscoveryTool [{-c, --cache} discovery cache descriptor] ");
		System.err.println("                    [{-h, --help} print this help string]");
	}

	public static void main(String[] args) {
		try {
			CmdLineParser parser = new CmdLineParser();
			CmdLineParser.Option cacheDescriptorOption = parser.addStringOption('c', "cache");
			CmdLineParser.Option helpOption = parser.addBooleanOption('h', "help");
			try {
				parser.parse(args);
				if (((Boolean) parser.getOptionValue(helpOption, Boolean.valueOf(false))).booleanValue()) {
					printUsage();
				} else {
					String cacheDescriptor = (String) parser.getOptionValue(cacheDescriptorOption, null);
					DiscoveryTool tool = new DiscoveryTool(cacheDescriptor);
					tool.run();
				}
			} catch (CmdLineParser.OptionException e) {
				System.err.println(e.getMessage());
				printUsage();
			}
		} catch (Throwable e) {
			System.err.println("Unhandled fault [" + e.toString() + "]");
			e.printStackTrace();
		}
	}

}
