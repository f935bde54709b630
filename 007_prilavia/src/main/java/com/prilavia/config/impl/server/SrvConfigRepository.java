/*
 * Backs a configuration repository with a remote server reached through an admin client. The
 * constructor accepts only Open mode: it connects, requests the current image with "repo_get" and
 * deserializes it into the base-class state. Each write hook inherited from the base class turns
 * its containers or entities into one or more "server repo_..." command strings. These go out one
 * at a time through the private sendServerCommand helper, which wraps client failures in
 * EConfigException. The client and its connection are built once in the constructor, shared by
 * every command, and released in doClose.
 */
package com.prilavia.config.impl.server;

import com.prilavia.admin.client.AdminClient;
import com.prilavia.admin.client.AdminClientConnection;
import com.prilavia.client.Client;
import com.prilavia.client.EClientException;
import com.prilavia.client.IClientEventHandler;
import com.prilavia.client.link.EClientLinkException;
import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigComplexEntityContainer;
import com.prilavia.config.IConfigEntity;
import com.prilavia.config.IConfigEntityContainer;
import com.prilavia.config.IConfigSimpleEntityContainer;
import com.prilavia.config.impl.ConfigRepositoryBase;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

/**
 * Server configuration repository implementation.
 */
public final class SrvConfigRepository extends ConfigRepositoryBase {

    /**
     * Enumerates repository creation modes.
     */
    enum CreateMode {
        /**
         * Only Open yields a repository; the constructor throws UnsupportedOperationException for
         * Create.
         */
        Create, Open
    };

    /**
     * A simple implementation of client event handler to the admin client connection
     */
    private final class AdminClientEventHandler implements IClientEventHandler {
        /**
         * No op implementation
         * 
         * @see com.prilavia.client.IClientEventHandler#onEvent(com.prilavia.client.Client, int, java.lang.Object)
         */
        public final void onEvent(Client client, int type, Object data) {
        }
    }

    /**
     * Link-level connection used by adminClient as its pool; doClose also reaches its link manager
     * to shut the link down.
     */
    private final AdminClientConnection adminClientConnection;
    /**
     * Carries every server command, including the initial "repo_get" and all commit commands.
     */
    private final AdminClient adminClient;

    /**
     * Constructor
     * 
     * @param descriptor
     *        The node address to the repository
     * @param createMode
     *        The creation mode
     * @throws EConfigException
     */
    SrvConfigRepository(UtlAddressDescriptor descriptor, CreateMode createMode) throws EConfigException {
        // The base constructor runs before the mode check, so a Create request is refused only
        // after the base is set up.
        super(descriptor);

        if (createMode == CreateMode.Create) {
            throw new UnsupportedOperationException(
                    "the server configuration repository provider does not support repository creation");
        }

        // The debug check skips building the log string when debug tracing is off; the same guard
        // appears before every log call here.
        if (tracer.debug) {
            tracer.log("Connecting to configuration server '" + descriptor.address + "'...", Tracer.Level.DEBUG);
        }

        // Any EClientException raised while building, configuring or opening the connection
        // becomes an EConfigException. Only the exception's text is kept in the message.
        try {
            this.adminClient = AdminClient.create("admin", new AdminClientEventHandler());
            this.adminClientConnection = this.adminClient.createConnection();
            // The connection's app and link context (the descriptor's address plus these two
            // properties) are set before the connection is installed as the pool and opened.
            this.adminClientConnection.setApp("admin");
            Properties props = new Properties();
            props.setProperty("ThreadingModel", "strmtw");
            props.setProperty("Detached", "true");
            this.adminClientConnection.setLinkContext(descriptor.address, props);
            this.adminClient.setConnectionPool(this.adminClientConnection).open();
        } catch (EClientException e) {
            if (tracer.debug) {
                tracer.log("Failed to connect to configuration server [" + e.toString() + "].", Tracer.Level.DEBUG);
            }
            throw new EConfigException("Failed to connect to configuration server [" + e.toString() + "]");
        }

        try {
            // The image is loaded only after the connection is open. A transport failure and a bad
            // image are reported with different messages, so callers can tell them apart.
            deserialize(this.adminClient.sendServerCommand("repo_get", true), false);
        } catch (EClientException e) {
            if (tracer.debug) {
                tracer.log("Failed to get repository initial image from server [" + e.toString() + "].",
                        Tracer.Level.DEBUG);
            }
            throw new EConfigException("Failed to get repository initial image from server [" + e.toString() + "]");
        } catch (EConfigException e) {
            // Rewraps the deserialize failure with a prefix that says the image came from the
            // server.
            if (tracer.debug) {
                tracer.log("Failed to deserialize repo image received from server [" + e.toString() + "].",
                        Tracer.Level.DEBUG);
            }
            throw new EConfigException("Failed to deserialize repo image received from server [" + e.toString() + "]");
        }
    }

    /**
     * Executes a server command.
     * 
     * @param command
     *        The command string
     * @throws EConfigException
     */
    private final void sendServerCommand(String command) throws EConfigException {
        // Every command the commit hooks send passes through here, so one failure ends the calling
        // hook at that point.
        if (tracer.debug) {
            tracer.log("Sending command '" + command + "' to server...", Tracer.Level.DEBUG);
        }

        try {
            // The command's result is discarded; only the exception path matters to the callers
            // here.
            this.adminClient.sendServerCommand(command, true);
        } catch (EClientException e) {
            if (tracer.debug) {
                tracer.log("Server command execution failure [" + e.toString() + "].", Tracer.Level.DEBUG);
            }
            throw new EConfigException("Server command execution failure [" + e.toString() + "]");
        }
    }

    /**
     * Repository existence checks are not supported by this provider.
     * 
     * @param descriptor
     *        The node address to repository
     * @return never returns normally
     * @throws UnsupportedOperationException
     *         always
     */
    static final boolean exists(UtlAddressDescriptor descriptor) {
        // Throws on every call. The provider's doRepositoryExists delegates here, so an existence
        // check through this provider always fails.
        throw new UnsupportedOperationException(
                "the server configuration repository provider does not support repository existence check");
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.config.impl.ConfigRepositoryBase#doCreateSimpleEntityContainer(java.lang.String)
     */
    @Override
    protected final IConfigSimpleEntityContainer doCreateSimpleEntityContainer(String address)
            throws EConfigException {
        // Containers get a back reference to this repository, which they later cast back to
        // SrvConfigRepository when creating entities.
        return new SrvConfigSimpleEntityContainer(this, address);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.config.impl.ConfigRepositoryBase#doCreateComplexEntityContainer(java.lang.String)
     */
    @Override
    protected final IConfigComplexEntityContainer doCreateComplexEntityContainer(String address)
            throws EConfigException {
        return new SrvConfigComplexEntityContainer(this, address);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.config.impl.ConfigRepositoryBase#doCommitStart()
     */
    @Override
    protected final void doCommitStart() throws EConfigException {
        // Opens the server-side commit. The base class decides when this hook runs relative to the
        // other write hooks.
        sendServerCommand("server repo_start_commit");
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.config.impl.ConfigRepositoryBase#doCreateContainers(java.util.Set)
     */
    @Override
    protected final void doCreateContainers(Set<IConfigEntityContainer<? extends IConfigEntity>> containers)
            throws EConfigException {
        // One command per container, in the Set's iteration order. If a send fails, commands
        // already sent stay sent and the rest are skipped.
        Iterator<IConfigEntityContainer<? extends IConfigEntity>> iterator = containers.iterator();
        while (iterator.hasNext()) {
            IConfigEntityContainer<? extends IConfigEntity> container = iterator.next();
            String command;
            // The command name depends on the concrete container class. For example, a simple
            // container at address "a/b" gives "server repo_create_simple_container a/b".
            if (container instanceof SrvConfigSimpleEntityContainer) {
                command = "server repo_create_simple_container " + container.getAddress();
            } else if (container instanceof SrvConfigComplexEntityContainer) {
                command = "server repo_create_complex_container " + container.getAddress();
            } else {
                // Any other container type stops the loop here, after the commands for earlier
                // containers have already gone out.
                throw new EConfigException("Unknown entity container type");
            }

            sendServerCommand(command);
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.config.impl.ConfigRepositoryBase#doClearContainers(java.util.Set)
     */
    @Override
    protected final void doClearContainers(Set<IConfigEntityContainer<? extends IConfigEntity>> containers)
            throws EConfigException {
        Iterator<IConfigEntityContainer<? extends IConfigEntity>> iterator = containers.iterator();
        while (iterator.hasNext()) {
            IConfigEntityContainer<? extends IConfigEntity> container = iterator.next();
            String command;
            if (container instanceof SrvConfigSimpleEntityContainer) {
                command = "server repo_clear_simple_container " + container.getAddress();
            } else if (container instanceof SrvConfigComplexEntityContainer) {
                command = "server repo_clear_complex_container " + container.getAddress();
            } else {
                throw new EConfigException("Unknown entity container type");
            }

            sendServerCommand(command);
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.config.impl.ConfigRepositoryBase#doDeleteContainers(java.util.Set)
     */
    @Override
    protected final void doDeleteContainers(Set<IConfigEntityContainer<? extends IConfigEntity>> containers)
            throws EConfigException {
        // Every container is cleared before any is removed. For a simple container A and a complex
        // container B, the clear commands for A and B are sent first, then the remove commands for
        // A and B.
        doClearContainers(containers);

        // Second pass over the same set. If clearing failed, the exception has already ended this
        // method, so nothing is removed.
        Iterator<IConfigEntityContainer<? extends IConfigEntity>> iterator = containers.iterator();
        while (iterator.hasNext()) {
            IConfigEntityContainer<? extends IConfigEntity> container = iterator.next();
            String command;
            if (container instanceof SrvConfigSimpleEntityContainer) {
                command = "server repo_remove_simple_container " + container.getAddress();
            } else if (container instanceof SrvConfigComplexEntityContainer) {
                command = "server repo_remove_complex_container " + container.getAddress();
            } else {
                throw new EConfigException("Unknown entity container type");
            }

            sendServerCommand(command);
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.config.impl.ConfigRepositoryBase#doSaveEntities(java.util.Set)
     */
    @Override
    protected final void doSaveEntities(Set<IConfigEntity> entities) throws EConfigException {
        Iterator<IConfigEntity> iterator = entities.iterator();
        while (iterator.hasNext()) {
            IConfigEntity entity = iterator.next();
            // A fresh builder per entity, so each command carries only that entity's serialized
            // form.
            StringBuilder builder = new StringBuilder();
            entity.serialize(builder);
            String command;
            // The fields are joined by single spaces: verb, container address, entity name,
            // serialized body. For container "c", entity "e" and body S, this gives "server
            // repo_save_simple_entity c e S".
            if (entity instanceof SrvConfigSimpleEntity) {
                command = "server repo_save_simple_entity " + entity.getContainer().getAddress() + " " + entity.getName()
                        + " " + builder.toString();
            } else if (entity instanceof SrvConfigComplexEntity) {
                command = "server repo_save_complex_entity " + entity.getContainer().getAddress() + " " + entity.getName()
                        + " " + builder.toString();
            } else {
                // Entities of any other class end the loop here; saves already sent for earlier
                // entities are not undone.
                throw new EConfigException("Unknown entity type");
            }

            sendServerCommand(command);
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.config.impl.ConfigRepositoryBase#doCommitEnd()
     */
    @Override
    protected final void doCommitEnd() throws EConfigException {
        // Closes the server-side commit that doCommitStart opened.
        sendServerCommand("server repo_end_commit");
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.config.impl.ConfigRepositoryBase#doClose()
     */
    @Override
    protected final void doClose() throws EConfigException {
        // The admin client is closed first, then the link manager's links are closed and the
        // manager is shut down. A link failure keeps its cause inside the EConfigException.
        try {
            this.adminClient.close();
            this.adminClientConnection.getLinkManager().close(null);
            this.adminClientConnection.getLinkManager().shutdown();
        } catch (EClientLinkException e) {
            throw new EConfigException(e);
        }
    }
}
