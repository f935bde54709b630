/*
 * Defines an application hosted in an embedded server so that admin command invocation can be
 * tested end to end. The static launch method writes server, bus and engine descriptors, starts an
 * embedded XVM and returns the hosted instance with that XVM attached, which shutdown later relies
 * on. Commands are exposed two ways. Handlers that take the command name and raw argument array
 * parse, join or ignore those tokens themselves. Annotated methods get typed parameters filled
 * from declared options and positional arguments. A nested bean adds one more command through the
 * introspection hook, and TEST_COMMANDS pairs command inputs with the replies they produce.
 */
package com.prilavia.server.test.unit;

import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.cli.annotations.Argument;
import com.prilavia.cli.annotations.Command;
import com.prilavia.cli.annotations.Option;
import com.prilavia.cli.annotations.RemainingArgs;
import com.prilavia.rog.log.RogLogUtil;
import com.prilavia.server.app.SrvAppLoader;
import com.prilavia.server.app.annotations.AppCommandHandler;
import com.prilavia.server.app.annotations.AppInjectionPoint;
import com.prilavia.server.app.annotations.AppIntrospectionPoints;
import com.prilavia.server.app.annotations.AppVersion;
import com.prilavia.server.config.SrvConfigAppDescriptor;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.server.controller.SrvControllerAdminApp;
import com.prilavia.server.embedded.EmbeddedXVM;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlGovernor;

import jargs.gnu.CmdLineParser;

import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.Set;

@AppVersion(1)
public class AdminSessionTestApp {

    /**
     * Target type for the resumefrom option of resumeroomposting2; an option value such as State1
     * becomes State.State1, and printing it gives State1 again.
     */
    public enum State {
    	State1,
    	State2
    }

    /**
     * Held in appCommandBean and handed out by getAppIntrospectionPoints, so its annotated method
     * is offered as a command alongside those declared on the application class.
     */
    public static class AppCommandBean {

    	@Command
        public final byte echoFromAppIntrospectionPoint(byte echo) throws Exception {
            return echo;
        }
    }

    /**
     * Each row holds three strings: a command name, the reply expected, and the argument line
     * sent. The array is created as String[][], so storing a non-String element through the
     * Object[][] type would throw ArrayStoreException. A leading dash in an input value is written
     * with a backslash before it, as in \-128 for echoByte, and the expected reply shows the value
     * without the backslash.
     */
    public final static Object[][] TEST_COMMANDS = new String[][] {
    	{"resumeroomposting", "[confNum='CONF1', operaConfNum='OPERA', operaId='OPERA_ID', cancelNum='CANCEL_NUM', stateStr='State1']", "-c CONF1 -o OPERA -i OPERA_ID -r State1 -l CANCEL_NUM"},
        {"resumeroomposting2", "[confNum='CONF1', operaConfNum='OPERA', operaId='OPERA_ID', cancelNum='CANCEL_NUM', stateStr='State1']", "-c CONF1 -o OPERA -i OPERA_ID -r State1 -l CANCEL_NUM"},
        {"oldstylecommand", "-c HI -d 2", "-c HI -d 2"},
        {"testCommand", "Received Arguments: [0, b, 399, 200000, 100000000, 0.0, 1.2, Foo, JPY, PrettyPrint, 0, b, 399, 20000, 2000000000, -2.01, 1.2, Foo Bar, USD, Minimal]", "0 b 399 20000 2000000000 \\-2.01 1.2 \"Foo Bar\""},
        {"testCommand", "Received Arguments: [0, b, 399, 200000, 100000000, 0.0, 1.2, Foo, JPY, PrettyPrint, 0, b, 399, 20000, 2000000000, -2.01, 1.2, \"Foo Bar\", USD, Minimal]", "0 b 399 20000 2000000000 \\-2.01 1.2 \"\\\"Foo Bar\\\"\""},
        {"testCommand", "Received Arguments: [0, b, 399, 200000, 100000000, 0.0, 1.2, Foo, JPY, PrettyPrint, 0, b, 399, 20000, 2000000000, -2.01, 1.2, -Dashed, USD, Minimal]", "0 b 399 20000 2000000000 \\-2.01 1.2 \\-Dashed"},
        {"echoString", "Echo String", "\"Echo String\""},
        {"echoString", "\"Echo String\"", "\"\\\"Echo String\\\"\""},
        {"echoString", "echo", "echo"},
        {"echoString", "Echo  Multi Space  String", "\"Echo  Multi Space  String\""},
        {"validateMultispaceString", "true", "\" Multi  Space\""},
        {"echoString", "\"Echo String\"", "\"\\\"Echo String\\\"\""},
        {"echoByte", "127", "127"},
        {"echoByte", "-128", "\\-128"},
        {"echoChar", "a", "a"},
        {"echoChar", "a", "a"},
        {"echoChar", "a", "'a'"},
        {"echoShort", "32767", "32767"},
        {"echoShort", "-32768", "\\-32768"},
        {"echoInt", "2147483647", "2147483647"},
        {"echoInt", "-2147483648", "\\-2147483648"},
        {"echoLong", "9223372036854775807", "9223372036854775807"},
        {"echoLong", "-9223372036854775808", "\\-9223372036854775808"},
        {"echoFloat", "10.2", "10.2"},
        {"echoFloat", "10.2", "10.20"},
        {"echoFloat", "10.2", "010.20"},
        {"echoDouble", "10.2", "10.2"},
        {"echoDouble", "10.2", "10.20"},
        {"echoDouble", "10.2", "010.20"},
        {"echoCurrency", "USD", "USD"},
        {"echoMultiArgumentCommand", "1 a 2 3 4 5.6 7.8 Test JPY", "1 a 2 3 4 5.6 7.8 Test JPY"},
        {"echoMultiArgumentCommand", "1 a 2 3 4 5.6 7.8 Test String JPY", "1 a 2 3 4 5.6 7.8 \"Test String\" JPY"},
        {"echoMultiArgumentCommand", "1 a 2 3 4 5.6 7.8 \"Test String\" JPY", "1 a 2 3 4 5.6 7.8 \"\\\"Test String\\\"\" JPY"},
        {"echoFromAppIntrospectionPoint", "127", "127"},
    };

    /**
     * Both descriptors for the bus and the engine are named after appName, and the engine finds
     * its bus by that name, so all three must match. The cast at the end holds because the test
     * app descriptor names this class as its main class.
     */
    public static final AdminSessionTestApp launch(String xvmName, String appName, final boolean adminOverSmaEnabled, boolean passiveMonitoringOnly) throws Throwable {
        SrvConfigDescriptor srvDescriptor = SrvConfigDescriptor.create(xvmName);
        srvDescriptor.getAdmin().setPassiveMonitoringOnly(passiveMonitoringOnly);
        srvDescriptor.getAdmin().getSma().setEnabled(adminOverSmaEnabled);
        // Only when admin over SMA is on is a separate loopback bus written and its name linked to
        // the admin SMA settings; otherwise no admin bus descriptor is created.
        if (adminOverSmaEnabled) {
            MessageBusDescriptor adminOverSmaBusDescriptor = MessageBusDescriptor.create("xvm-admin");
            adminOverSmaBusDescriptor.setProviderConfig("loopback://admin&topic_starts_with_channel=false&serialize_messages=true");
            adminOverSmaBusDescriptor.save();
            srvDescriptor.getAdmin().getSma().setBusName(adminOverSmaBusDescriptor.getName());
        }
        // This first save happens before heartbeat and app settings are applied, so the later save
        // is what persists those changes.
        srvDescriptor.save();
        srvDescriptor.getHeartbeats().setEnabled(true);
        srvDescriptor.setAutoStopOnLastAppStop(false);
        if (passiveMonitoringOnly && adminOverSmaEnabled) srvDescriptor.getHeartbeats().setInterval(1L);
        else srvDescriptor.getHeartbeats().setInterval(1L);
        // Registers the admin controller app to start automatically next to the test app, so
        // commands sent through the admin path have a handler in the same XVM.
        SrvConfigAppDescriptor adminAppDescriptor = SrvConfigAppDescriptor.create("admin");
        adminAppDescriptor.setMainClass(SrvControllerAdminApp.class.getName());
        adminAppDescriptor.setAutoStart(true);
        adminAppDescriptor.save(srvDescriptor.getName());
        srvDescriptor.addApp(adminAppDescriptor);
        SrvConfigAppDescriptor testAppDescriptor = SrvConfigAppDescriptor.create(appName);
        testAppDescriptor.setMainClass(AdminSessionTestApp.class.getName());
        testAppDescriptor.setAutoStart(true);
        testAppDescriptor.save(srvDescriptor.getName());
        srvDescriptor.addApp(testAppDescriptor);
        srvDescriptor.save();

        MessageBusDescriptor busDescriptor = MessageBusDescriptor.create(appName);
        busDescriptor.setProviderConfig("loopback://" + appName);
        // The engine joins channel1 through the join=true channel config below, which ties the
        // engine to this bus's only channel.
        MessageChannelDescriptor channelDescriptor = MessageChannelDescriptor.create("channel1", busDescriptor);
        busDescriptor.addChannel(channelDescriptor);
        busDescriptor.save();

        AepEngineDescriptor aepDescriptor = AepEngineDescriptor.create(appName);
        aepDescriptor.addBus(appName);
        aepDescriptor.addChannel(channelDescriptor.getName(), AepEngineDescriptor.ChannelConfig.from("join=true"));
        aepDescriptor.save();

        final EmbeddedXVM xvm = EmbeddedXVM.create(srvDescriptor);
        xvm.start(10L);
        // The instance is fetched from the running XVM rather than constructed here, so it is the
        // one that received the injected server descriptor.
        AdminSessionTestApp app = (AdminSessionTestApp)xvm.getApplication(appName);
        app.setXvm(xvm);
        return app;
    }

    /**
     * Returned by the introspection hook; it exists for the whole life of the app, so its commands
     * stay available.
     */
    private AppCommandBean appCommandBean = new AppCommandBean();
    /**
     * Set only by launch; shutdown dereferences it, so an instance that did not come from launch
     * has no XVM to stop.
     */
    private EmbeddedXVM xvm;
    /**
     * Volatile because it is written by the injection callback and may be read by
     * getServerConfigDescriptor on another thread.
     */
    private volatile SrvConfigDescriptor srvConfigDescriptor;

    /**
     * Called by the loader with itself, letting the app record the server descriptor it was
     * started under.
     */
    @AppInjectionPoint
    public void injectServerDescriptor(SrvAppLoader loader) {
        srvConfigDescriptor =loader.getServerDescriptor();
    }

    /**
     * Adds the nested command bean to the set the server scans, which is how
     * echoFromAppIntrospectionPoint becomes invocable.
     */
    @AppIntrospectionPoints
    public void getAppIntrospectionPoints(Set<Object> appBeans) {
        appBeans.add(appCommandBean);
    }

    public SrvConfigDescriptor getServerConfigDescriptor() {
        return srvConfigDescriptor;
    }

    public final void shutdown() {
        xvm.shutdown(true);
    }

    private void setXvm(EmbeddedXVM xvm) {
        this.xvm = xvm;
    }

    /**
     * Incremented by each of the four echoCommand variants, so a caller can read how many times
     * those commands ran.
     */
    volatile int invocationCount = 0;


    /**
     * For input -c CONF1 ... -r State1 -l CANCEL_NUM, the reply is the bracketed list with
     * confNum='CONF1' and stateStr='State1'. Any option left out is printed as null.
     */
    @AppCommandHandler(command = "resumeroomposting")
    public final String resumeRoomReservationPosting(String command, String[] args) throws Exception {
        final CmdLineParser parser = new CmdLineParser();
        final CmdLineParser.Option helpOption = parser.addBooleanOption('h', "help");
        final CmdLineParser.Option confNumOption = parser.addStringOption('c', "confnum");
        final CmdLineParser.Option operaConfNumOption = parser.addStringOption('o', "operaconfnum");
        final CmdLineParser.Option operaIdOption = parser.addStringOption('i', "operaid");
        final CmdLineParser.Option resumeFromStateOption = parser.addStringOption('r', "resumefrom");
        final CmdLineParser.Option cancelNumberOption = parser.addStringOption('l', "cancellationnumber");
        try {
        	
        	// Parse failures, such as an unknown option, are caught below and turned into a NOK
        	// reply instead of escaping the handler.
        	parser.parse(args);

        	// The default false is used when -h is absent; when present, the help text is returned
        	// and no other option is read.
        	if ((Boolean)parser.getOptionValue(helpOption, false)) {
                return "NOK [Help]:\n" + "  WRONG;";
        	}
        	String confNum = (String)parser.getOptionValue(confNumOption);
        	String operaConfNum = (String)parser.getOptionValue(operaConfNumOption);
        	String operaId = (String)parser.getOptionValue(operaIdOption);
        	String cancelNum = (String)parser.getOptionValue(cancelNumberOption);
        	String stateStr = (String)parser.getOptionValue(resumeFromStateOption);
        	
        	return "[confNum='" + confNum + "', operaConfNum='" + operaConfNum + "', operaId='" + operaId + "', cancelNum='" + cancelNum + "', stateStr='" + stateStr + "']";

        } catch (Exception e) {
            // Only the exception message is kept, so the reply carries no stack trace.
            return "NOK [ERROR] Failed to execute resume room reservation posting - " + e.getMessage();
        }
        
    }

    /**
     * Joins the tokens with single spaces, so "-c HI -d 2" comes back unchanged. A null array
     * yields the literal text null, and an empty array yields an empty string.
     */
    @AppCommandHandler(command="oldstylecommand")
    public final String oldstylecommand(String command, String[] args) throws Exception {
    	if (args == null) {
    		return "null";
    	}
    	String rc = "";
    	for (String arg : args) {
    		rc += ((rc.length() == 0) ? "" : " ") + arg;
    	}
        // Trims whitespace that was inside the first or last token, since the loop adds no outer
        // spaces.
        return rc.trim();
    }

    /**
     * Produces the same text as resumeroomposting for the same input. Here the resumefrom value
     * arrives as a State constant, and the cancellation number is optional, so it prints null when
     * absent.
     */
    @Command(description = "Resumes a transaction posting", name = "resumeroomposting2")
    public final String resumeroomposting(
    	@Option(shortForm = 'c', longForm = "confnum", description = "The reservation confirmation number") String confNum,
    	@Option(shortForm = 'o', longForm = "operaconfnum", description = "The opera confirmation number") String operaConfNum,
    	@Option(shortForm = 'i', longForm = "operaid", description = "The opera id number") String operaId,
    	@Option(shortForm = 'r', longForm = "resumefrom", description = "The state to resume from") State state,
    	@Option(shortForm = 'l', longForm = "cancellationnumber", required = false, description = "The cancellation number") String cancelNum
        
    ) throws Exception {
    	return "[confNum='" + confNum + "', operaConfNum='" + operaConfNum + "', operaId='" + operaId + "', cancelNum='" + cancelNum + "', stateStr='" + state + "']";
    }
    
    /**
     * Counts each call, then returns its first positional argument unchanged.
     */
    @Command(name = "echoCommand")
    public String echo(@Argument(name = "echoString", position = 1, description = "The String to return") String toEcho) {
        invocationCount++;
        return toEcho;
    }

    /**
     * Joins the two positional arguments with a plus sign, so a and b give a+b.
     */
    @Command(name = "echoCommand2")
    public String echo(@Argument(name = "echoString", position = 1, description = "The String to return") String toEcho, @Argument(name="echoString2", position=2, description = "The String to return") String toEcho2) {
        invocationCount++;
        return toEcho + "+" + toEcho2;
    }

    /**
     * Same as echoCommand, but the value comes from the -c/--echoString option instead of a
     * position.
     */
    @Command(name = "echoCommandOption")
    public String echoOption(@Option(shortForm = 'c', longForm="echoString", description = "The String to return") String toEcho) {
        invocationCount++;
        return toEcho;
    }

    /**
     * Joins the -c and -e option values with a plus sign; an option that is not given would appear
     * in the result as its string form, such as null.
     */
    @Command(name = "echoCommandOption2")
    public String echoOption2(@Option(shortForm = 'c', longForm="echoString", description = "The String to return") String toEcho, @Option(shortForm = 'e', longForm = "echoString2", description = "The String to return") String toEcho2) {
        invocationCount++;
        return toEcho + "+" + toEcho2;
    }

    /**
     * Blocks the invoking thread for the given milliseconds; Thread.sleep throws
     * IllegalArgumentException for a negative value.
     */
    @Command(name = "sleep")
    public void echo(@Argument(name = "time", position = 1, description = "The amount of time to sleep") long sleep) throws InterruptedException {
        Thread.sleep(sleep);
    }

    /**
     * Ignores its arguments and returns a fixed text with two entries separated by '|'. Each entry
     * is a name and a result joined by '^', and the second result runs onto a second line.
     */
    @AppCommandHandler(command = "testCollect")
    public String testCollect(String command, String[] args) {
        return "file1^Result1|file2^Result2\nResult2 Second Line";
    }

    /**
     * Returns the first argument as given and ignores the rest; with no arguments, or a null first
     * one, it returns null.
     */
    @AppCommandHandler(command = "returnPassedInValue")
    public String returnPassedInValue(String command, String[] args) throws Exception {
        if (args.length == 0 || args[0] == null) {
            return null;
        }
        return args[0];
    }

    /**
     * Fails with an exception when the first argument is missing or null; any present value, even
     * empty, gives Good.
     */
    @AppCommandHandler(command = "testWaitFailWithException")
    public String testWaitFailWithException(String command, String[] args) throws Exception {
        if (args.length == 0 || args[0] == null) {
            throw new Exception("null arg passed in");
        }
        return "Good";
    }

    /**
     * Reachable under three names through its aliases. In TEST_COMMANDS, a double-quoted input
     * keeps its inner spaces, so "Echo  Multi Space  String" returns with both double spaces.
     */
    @Command(name = "echoString", aliases = { "repeatAString", "pingString" }, description = "Echos a string passed into the command")
    public final String echoString(@Argument(name = "value", position = 1, required = true, defaultValue = "Hi There", description = "The String to echo") String echo) throws Exception {
        return echo;
    }

    /**
     * Never returns false: any value other than the exact text " Multi  Space" throws. The test
     * row quotes its input so the leading space and the double space survive parsing.
     */
    @Command(name = "validateMultispaceString", description = "Checks the passed in String is \" Multi  Space\"")
    public final boolean validateMultispaceString(@Argument(name = "value", position = 1, required = true, defaultValue = " Multi  Space", description = "The String to check") String string) throws Exception {
        if (string.equals(" Multi  Space")) {
        	return true;
        }
        throw new Exception("Expected ' Multi  Space' but got '" + string + "'");
    }

    @Command
    public final void voidCommand() throws Exception {
    }

    /**
     * TEST_COMMANDS sends both a and 'a' and expects a for each.
     */
    @Command
    public final char echoChar(char echo) throws Exception {
        return echo;
    }

    /**
     * The test rows use the byte limits 127 and -128; the negative one is sent with an escaped
     * dash.
     */
    @Command
    public final byte echoByte(byte echo) throws Exception {
        return echo;
    }

    @Command
    public final short echoShort(short echo) throws Exception {
        return echo;
    }

    @Command
    public final int echoInt(int echo) throws Exception {
        return echo;
    }

    @Command
    public final long echoLong(long echo) throws Exception {
        return echo;
    }

    /**
     * Returns the parsed float, so inputs 10.20 and 010.20 both print as 10.2 through
     * Float.toString.
     */
    @Command
    public final float echoFloat(float echo) throws Exception {
        return echo;
    }

    @Command
    public final double echoDouble(double echo) throws Exception {
        return echo;
    }

    @Command
    public final Currency echoCurrency(Currency echo) throws Exception {
        return echo;
    }

    @Command
    public final Date echoDate(Date echo) throws Exception {
        return echo;
    }

    /**
     * Options are not parsed here, so all nine tokens are positional. A double-quoted token such
     * as "Test String" fills the single String slot, which is why the reply shows ten words for
     * nine arguments.
     */
    @Command(name = "echoMultiArgumentCommand", description = "This command tests several differnt arguments of varying types.", parseOptions = false)
    public String echoMultiArgumentCommand(
    		@Argument(name = "aByte", position = 1, required = true) byte aByte,
    		@Argument(name = "aChar", position = 2, required = true) char aChar,
            @Argument(name = "aShort", position = 3, required = true) short aShort,
            @Argument(name = "aInt", position = 4, required = true) int aInt,
            @Argument(name = "aLong", position = 5, required = true) long aLong,
            @Argument(name = "aFloat", position = 6, required = true) float aFloat,
            @Argument(name = "aDouble", position = 7, required = true) double aDouble,
            @Argument(name = "aString", position = 8, required = true) String aString,
            @Argument(name = "aCurrency", position = 9, required = true) Currency aCurrency
    ) throws Exception {
        // String concatenation prints the float and double through their toString forms, so 5.6
        // and 7.8 come back as sent.
        return aByte + " " + aChar + " " + aShort + " " + aInt + " " + aLong + " " + aFloat + " " + aDouble + " " + aString + " " + aCurrency;
    }

    @Command(name="commandThatShouldNotTimeOut", description = "Once upon a time this command would time out when invoked via Robin")
    public void commandThatShouldNotTimeOut() { }

    @Command
    public void commandWithRemainingArgs(@RemainingArgs(name="remaining", description="remaining arguments") String remainingArgs) { }

    @Command(name="commandThatReturnsNull", description = "Once upon a time this command would time out when invoked via Robin")
    public Object commandThatReturnsNull() {
        return null;
    }

    /**
     * For the test input 0 b 399 20000 2000000000 \-2.01 1.2 "Foo Bar", no options are given, so
     * all ten take their defaults, such as 200000 for -i and JPY for -m. The eight arguments sent
     * fill positions 1 to 8, and positions 9 and 10 fall back to USD and Minimal.
     */
    @Command(name = "testCommand", aliases = {"TestCommandAlias"}, description = "A command that exercises all of the invocation APIs")
    public String testCommand(
    		@Option(shortForm = 'b', defaultValue = "0", required = true, description = "Tests a byte Option", longForm = "byteOption", validOptions = { "0", "1" }) byte aByteOption,
    		@Option(shortForm = 'c', defaultValue = "b", required = true, description = "Tests a char Option", longForm = "charOption", validOptions = { "a", "b", "c" }) char aCharOption,
    		@Option(shortForm = 'n', defaultValue = "399", required = true, description = "Tests a short Option", longForm = "shortOption", validOptions = { "399", "300" }) short aShortOption,
    		@Option(shortForm = 'i', defaultValue = "200000", required = true, description = "Tests a int Option", longForm = "intOption", validOptions = { "20000", "200000" }) int aIntOption,
    		@Option(shortForm = 'l', defaultValue = "100000000", required = true, description = "Tests a long Option", longForm = "longOption", validOptions = { "100000000", "2000000000" }) long aLongOption,
    		@Option(shortForm = 'f', defaultValue = "0.0", required = true, description = "Tests a float Option", longForm = "floatOption", validOptions = { "0.0", "-2.0" }) float aFloatOption,
    		@Option(shortForm = 'd', defaultValue = "1.2", required = true, description = "Tests a double Option", longForm = "doubleOption", validOptions = { "0.0", "1.2" }) double aDoubleOption,
    		@Option(shortForm = 's', defaultValue = "Foo", required = true, description = "Tests a String Option", longForm = "stringOption", validOptions = { "Foo", "Bar", "Foo Bar", "\"Foo Bar\"", "-Dashed" }) String aStringOption,
    		@Option(shortForm = 'm', defaultValue = "JPY", required = true, description = "Tests a Currency Option", longForm = "currencyOption", validOptions = { "USD", "JPY" }) Currency aCurrencyOption,
    		@Option(shortForm = 'e', defaultValue = "PrettyPrint", required = true, description = "Tests a Enum Option", longForm = "enumOption") RogLogUtil.JsonPrettyPrintStyle aEnumOption,
    		@Argument(defaultValue = "0", required = true, description = "Tests a byte Arguement", name = "aByteArgument", validOptions = { "0", "1" }, position = 1) byte aByteArgument,
    		@Argument(defaultValue = "a", required = true, description = "Tests a char Arguement", name = "aCharArgument", validOptions = { "a", "b", "c" }, position = 2) char aCharArgument,
    		@Argument(defaultValue = "300", required = true, description = "Tests a short Arguement", name = "aShortArgument", validOptions = { "399", "300" }, position = 3) short aShortArgument,
    		@Argument(defaultValue = "200000", required = true, description = "Tests a int Arguement", name = "aIntArgument", validOptions = { "20000", "200000" }, position = 4) int aIntArgument,
    		@Argument(defaultValue = "100000000", required = true, description = "Tests a long Arguement", name = "aLongArgument", validOptions = { "100000000", "2000000000" }, position = 5) long aLongArgument,
    		@Argument(defaultValue = "-2.01", required = true, description = "Tests a float Arguement", name = "aFloatArgument", validOptions = { "0.0", "-2.01" }, position = 6) float aFloatArgument,
    		@Argument(defaultValue = "0.0", required = true, description = "Tests a double Arguement", name = "aDoubleArgument", validOptions = { "0.0", "1.2" }, position = 7) double aDoubleArgument,
    		@Argument(defaultValue = "Foo", required = true, description = "Tests a String Arguement", name = "aStringArgument", validOptions = { "Foo", "Bar", "Foo Bar", "\"Foo Bar\"", "-Dashed" }, position = 8) String aStringArgument,
    		@Argument(defaultValue = "USD", required = true, description = "Tests a Currency Arguement", name = "aCurrencyArgument", validOptions = { "USD", "JPY" }, position = 9) Currency aCurrencyArgument,
    		@Argument(defaultValue = "Minimal", required = true, description = "Tests a Enum Arguement", name = "aEnumArgument", position = 10) RogLogUtil.JsonPrettyPrintStyle aEnumArgument
        ) throws Exception {
        // Boxing each primitive lets Arrays.asList build one list, whose toString gives the
        // bracketed, comma-separated reply compared in TEST_COMMANDS.
        return "Received Arguments: " + Arrays.asList( new Object[] {
        	(Byte)aByteOption,
        	(Character)aCharOption,
        	(Short)aShortOption,
        	(Integer)aIntOption,
        	(Long)aLongOption,
        	(Float)aFloatOption,
        	(Double)aDoubleOption,
        	aStringOption,
        	aCurrencyOption,
        	aEnumOption,
        	(Byte)aByteArgument,
        	(Character)aCharArgument,
        	(Short)aShortArgument,
        	(Integer)aIntArgument,
        	(Long)aLongArgument,
        	(Float)aFloatArgument,
        	(Double)aDoubleArgument,
        	aStringArgument,
        	aCurrencyArgument,
        	aEnumArgument
        }).toString();
    }


    /**
     * Starts a named background thread and returns at once, so the command's reply does not wait
     * for the trace lines to be written.
     */
    @Command(name = "generateTraceOutput", description = "Generates Trace Output")
    public void generateTraceOutput(final String tracerName, final int numLines, final int rate) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				// The tracer is looked up by name inside the new thread, so a lookup problem
				// occurs there instead of in the command call.
				final Tracer tracer = Tracer.get(tracerName);
				// Passes numLines and rate to the governor, with a task that writes one INFO line
				// per run.
				UtlGovernor.run(numLines, rate, new Runnable() {

	    			// Lives in the task instance and is pre-incremented, so the first line reads
	    			// Trace Output 1, and numbering runs on from there while that task is reused.
	    			int count = 0;

					@Override
					public void run() {
						tracer.log("Trace Output " + (++count), Tracer.Level.INFO);
					}

				});
			}
		}, "Trace Output Generator").start();
    }

}
