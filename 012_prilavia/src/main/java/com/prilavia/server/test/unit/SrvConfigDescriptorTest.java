/*
 * Round-trips SrvConfigDescriptor values through the default config repository. Each test sets
 * values, saves, reloads a second copy by name and compares, then changes the original and saves
 * again. Both tests also cover setting a value back to null after a non-null one was saved: the
 * discovery descriptor in one, the heartbeat logging properties in the other.
 */
package com.prilavia.server.test.unit;

import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.server.config.ESrvConfigException;
import com.prilavia.server.config.SrvConfigDescriptor;

import org.junit.Assert;
import org.junit.Test;

public class SrvConfigDescriptorTest {
	@Test
	public void testNullDiscoveryDesciptor() throws ESrvConfigException {
		SrvConfigDescriptor descriptor = SrvConfigDescriptor.create("testNullDiscoveryDesciptor");
		// The first save stores a null discovery descriptor, which must come back as null rather
		// than as some default.
		descriptor.setDiscoveryDescriptor(null);
		descriptor.save(ConfigRepositoryFactory.getInstance().getDefaultRepository());
		SrvConfigDescriptor descriptor2 = SrvConfigDescriptor.load(ConfigRepositoryFactory.getInstance().getDefaultRepository(),
				"testNullDiscoveryDesciptor");
		Assert.assertEquals("discoveryDesriptor should be null", null, descriptor2.getDiscoveryDescriptor());
		
		descriptor.setDiscoveryDescriptor("foo://foo");
		// This save takes no repository argument, yet the reload from the default repository must
		// see the new value, so the test relies on both save forms writing to the same repository.
		descriptor.save();
		descriptor2 = SrvConfigDescriptor.load(ConfigRepositoryFactory.getInstance().getDefaultRepository(),
				"testNullDiscoveryDesciptor");
		Assert.assertEquals("discoveryDesriptor should match saved value", descriptor.getDiscoveryDescriptor(), descriptor2.getDiscoveryDescriptor());

		descriptor.setDiscoveryDescriptor(null);
		descriptor.save();
		descriptor2 = SrvConfigDescriptor.load(ConfigRepositoryFactory.getInstance().getDefaultRepository(),
				"testNullDiscoveryDesciptor");
		Assert.assertEquals("discoveryDesriptor should be null after update to null", null, descriptor2.getDiscoveryDescriptor());
	}
	

	
	@Test
	public void testHearbeatLoggingForDescriptor() throws ESrvConfigException {
		SrvConfigDescriptor descriptor = SrvConfigDescriptor.create("testHeartbeatLogging");
		descriptor.setHeartbeatLoggingProperty("enabled","true");
		descriptor.setHeartbeatLoggingProperty("initialLogSize", ".001");
		descriptor.setHeartbeatLoggingProperty("detachedWrite", "true");
		descriptor.save(ConfigRepositoryFactory.getInstance().getDefaultRepository());
		
		SrvConfigDescriptor descriptor2 = SrvConfigDescriptor.load(ConfigRepositoryFactory.getInstance().getDefaultRepository(),
				"testHeartbeatLogging");
		
		// Checking each key of the original and then the sizes shows the reloaded copy has the
		// same entries and no extra ones.
		for(Object key: descriptor.getHeartbeatLoggingProperties().keySet())
		{
			Assert.assertEquals("Wrong saved descriptor property", descriptor.getHeartbeatLoggingProperty(key.toString()), descriptor2.getHeartbeatLoggingProperty(key.toString()));
		}
		Assert.assertEquals("Saved heartbeat properties has wrong number of properties", descriptor.getHeartbeatLoggingProperties().size(), descriptor2.getHeartbeatLoggingProperties().size());
		
		
		// Setting the whole property set to null must reload as an empty set, not null, since the
		// check calls isEmpty on the reloaded properties.
		descriptor.setHeartbeatLoggingProperties(null);
		descriptor.save();
		
		descriptor2 = SrvConfigDescriptor.load(ConfigRepositoryFactory.getInstance().getDefaultRepository(),
				"testHeartbeatLogging");
		Assert.assertTrue("HeartbeatLogging should be empty after update to null", descriptor2.getHeartbeatLoggingProperties().isEmpty());
		
	}
}
