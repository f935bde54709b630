/*
 * Runs every command in AdminSessionTestApp.TEST_COMMANDS against an admin session for each
 * combination of transport (direct or sma) and passive-monitoring-only mode, checking the response
 * text. One app and session are kept in static fields and shared across cases. setup relaunches
 * them only when the running app's configuration differs from the current case's flags. In passive
 * mode each invocation is expected to fail with a fixed message.
 */
package com.prilavia.server.test.unit;

import com.prilavia.discovery.DiscoveryCacheFactory;
import com.prilavia.server.admin.AdminSession;
import com.prilavia.server.admin.AdminSessionFactory;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.test.UnitTest;
import com.prilavia.trace.Tracer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Properties;
import java.util.concurrent.TimeoutException;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExpectedException;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

@RunWith(Parameterized.class)
public class AdminSessionCommandInvocationTest extends UnitTest {
    private static String XVM_NAME = "admin-tool-test-xvm";
    private static String APP_NAME = "admin-tool-test-app";
    private static final Tracer tracer = Tracer.get("test");

    private static AdminSessionTestApp app;
    private static AdminSession session;

    private final String command;
    private final String expectedResponse;
    private final String arguments;
    private final boolean adminOverSma;
    private final boolean passiveMonitoringOnly;

    static {
        // Use local dd
        System.setProperty("nv.discovery.descriptor", "loopback://test&initWaitTime=0");
    }

    /**
     * Builds 2 x 2 x N rows, with the flags first and then command, expected response and
     * arguments. With 3 test commands there are 12 cases. Because the flags form the outer loops,
     * cases sharing a configuration are grouped together.
     */
    @Parameterized.Parameters(name = "{index}: adminOverSma={0}, passiveMonitoringOnly={1}, command={2}, expectedResponse={3}, arguments={4}")
    public static Collection<Object[]> data() {
        ArrayList<Object[]> testCases = new ArrayList<Object[]>();
        for (boolean adminOverSma : new boolean[] {false, true}) {
            for (boolean passiveMonitoringOnly : new boolean[] {false, true}) {
                for (Object[] testCommand : AdminSessionTestApp.TEST_COMMANDS) {
                    Object[] permutation = new Object[5];

                    permutation[0] = adminOverSma;
                    permutation[1] = passiveMonitoringOnly;
                    permutation[2] = testCommand[0];
                    permutation[3] = testCommand[1];
                    permutation[4] = testCommand[2];

                    testCases.add(permutation);
                }
            }
        }

        return testCases;
    }

    public AdminSessionCommandInvocationTest(boolean adminOverSma, boolean passiveMonitoringOnly, String command, String expectedResponse,
            String arguments) {
        this.command = command;
        this.expectedResponse = expectedResponse;
        this.arguments = arguments;
        this.adminOverSma = adminOverSma;
        this.passiveMonitoringOnly = passiveMonitoringOnly;
    }

    @AfterClass
    public static final void tearDown() throws Exception {
        if (app != null) {
            app.shutdown();
        }

        disconnect(session);
        
        setVerbose(false);
    }

    /**
     * Reuses the running app when its admin sma setting and passive-monitoring setting match this
     * case; otherwise it shuts down, disconnects and launches a fresh app and session.
     */
    @Before
    public final void setup() throws TimeoutException, Throwable {
        if (app != null) {
            if (app.getServerConfigDescriptor().getAdmin().getSma().isEnabled() == adminOverSma &&
                    app.getServerConfigDescriptor().getAdmin().getPassiveMonitoringOnly() == passiveMonitoringOnly) {
                return;
            } else {
                app.shutdown();
                disconnect(session);
            }
        }

        app = AdminSessionTestApp.launch(XVM_NAME, APP_NAME, adminOverSma, passiveMonitoringOnly);
        session = connect(XVM_NAME);
    }

    /**
     * Defaults to expecting nothing; the test arms it only for passive-monitoring cases.
     */
    @Rule
    public ExpectedException commandsNotSupported = ExpectedException.none();

    @Test
    public void testAdminInvokeCommandLine() throws Exception {
        Assert.assertEquals("Incorrect admin session type", adminOverSma ? "sma" : "direct", session.getTransportType());
        Assert.assertEquals("Incorrect passive monitoring configuration", passiveMonitoringOnly, session.isPassiveMonitoringOnly());
        if (passiveMonitoringOnly) {
            commandsNotSupported.expectMessage("Cannot invoke '"  + command + "'. Session is configured for passive monitoring only.");
        }

        // The command line is the command and its arguments joined by one space, and
        // String.valueOf turns a null response into "null" for the comparison.
        Assert.assertEquals("Wrong command response for '" + command + " " + arguments + "'" , expectedResponse,
                String.valueOf(session.invokeCommandLine(APP_NAME, command + " " + arguments)));
    }

    /**
     * Builds client properties: a 30 s handshake timeout and the passive-monitoring flag. Only for
     * sma does it set the transport and the bus name taken from the app's server config; for
     * direct, no transports property is set. The session is opened before it is returned.
     */
    private final AdminSession connect(String xvmName) throws Exception
    {
        AdminSession session = null;

        Properties connectionProps = new Properties();
        connectionProps.put("nv.server.admin.connecthandshaketimeout", "30s");
        connectionProps.put("nv.server.admin.passivemonitoringonly", String.valueOf(this.passiveMonitoringOnly));

        SrvConfigDescriptor.Admin.Sma adminOverSmaConfig = app.getServerConfigDescriptor().getAdmin().getSma();
        if (adminOverSma) {
            connectionProps.put("nv.server.admin.transports", adminOverSma ? "sma" : "direct");
            connectionProps.put("nv.server.admin.sma.bus.name", adminOverSmaConfig.getBusName());
        }
        session = AdminSessionFactory.getDefaultInstance().createAdminClientSession("test-client", xvmName, null,
                DiscoveryCacheFactory.getInstance().getDefaultCache(), tracer, connectionProps);
        session.open();

        return session;
    }

    private final static void disconnect(AdminSession session) throws Exception
    {
        session.close();
    }
}
