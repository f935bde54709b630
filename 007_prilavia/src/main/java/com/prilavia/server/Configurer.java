package com.prilavia.server;

/**
 * A bootstrap configuration service provider of the server. The server looks for implementations
 * with {@link java.util.ServiceLoader} (see Main.loadBootstrapConfigurer) and lets the one it finds
 * configure the process and rewrite the command line before it is parsed.
 */
public interface Configurer {
    /**
     * Configures the process.
     *
     * @param args The server's command line.
     * @return The command line to parse in its place (null means none).
     */
    public String[] configure(String[] args) throws Exception;
}
