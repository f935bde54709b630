/*
 * Exercises CommandExecutor by wrapping single @Command methods of an inner test object and
 * checking that string input is converted to each parameter type and echoed back. Each test builds
 * an executor from a fresh object and a reflected Method, found by name and exact parameter types.
 * It then calls execute with raw strings and prints help to standard out. Because the echo methods
 * return their argument unchanged, the value from execute shows exactly what the conversion
 * produced.
 */
package com.prilavia.cli;

import com.prilavia.cli.annotations.Command;
import com.prilavia.cli.annotations.RemainingArgs;

import java.util.Currency;
import java.util.Date;

import org.junit.Assert;
import org.junit.Test;

public class CliTest {
    /**
     * Declared as a non-static inner class, so each instance needs an enclosing CliTest; the tests
     * create it from instance methods, where that enclosing instance is available. Only
     * echoStringArray puts an annotation on its parameter.
     */
    public class UnannotatedParamatersTestObject {

        @Command
        public String echoString(String echo) throws Exception {
            return echo;
        }

        @Command
        public char echoChar(char echo) throws Exception {
            return echo;
        }

        @Command
        public byte echoByte(byte echo) throws Exception {
            return echo;
        }

        @Command
        public short echoShort(short echo) throws Exception {
            return echo;
        }

        @Command
        public int echoInt(int echo) throws Exception {
            return echo;
        }

        @Command
        public long echoLong(long echo) throws Exception {
            return echo;
        }

        @Command
        public float echoFloat(float echo) throws Exception {
            return echo;
        }

        @Command
        public double echoDouble(double echo) throws Exception {
            return echo;
        }

        @Command
        public Currency echoCurrency(Currency echo) throws Exception {
            return echo;
        }

        @Command
        public Date echoDate(Date echo) throws Exception {
            return echo;
        }

        @Command
        public TestEnum echoEnum(TestEnum echo) throws Exception {
            return echo;
        }

        /**
         * Concatenates every argument with a single space after each one, the last included, so
         * the result always ends in a trailing space.
         */
        @Command
        public String echoMultiArgumentCommand(byte aByte,
                                               char aChar,
                                               short aShort,
                                               int aInt,
                                               long aLong,
                                               float aFloat,
                                               double aDouble,
                                               String aString,
                                               Currency aCurrency) throws Exception
        {
            return aByte + " "
                   + aChar + " "
                   + aShort + " "
                   + aInt + " "
                   + aLong + " "
                   + aFloat + " "
                   + aDouble + " "
                   + aString + " "
                   + aCurrency + " ";
        }

        /**
         * The default contains embedded quotes and a trailing space;
         * testStringRemainingArgsDefaultValue expects it back exactly as written when execute gets
         * no arguments.
         */
        @Command
        public String echoStringArray(@RemainingArgs(name = "echo",
                                                     defaultValue = "one \"two three \"",
                                                     description = "echos a String array") String echo) throws Exception
        {
            return echo;
        }
    }

    @Test
    public void testStringMethodInvocation() throws Exception {
        CommandExecutor executor = CommandExecutor.createExecutor(new UnannotatedParamatersTestObject(),
                                                                  UnannotatedParamatersTestObject.class.getMethod("echoString", String.class));
        // help is only printed after execute; nothing checks its output, so a test fails on it
        // only if it throws.
        Assert.assertEquals("Expected same string to be echoed", "Test String", executor.execute("Test String"));
        executor.help(System.out);
    }

    @Test
    public void testCharMethodInvocation() throws Exception {
        // getMethod matches exact parameter classes, so primitive parameters must be looked up
        // with char.class, byte.class and so on, not with their wrapper types.
        CommandExecutor executor = CommandExecutor.createExecutor(new UnannotatedParamatersTestObject(),
                                                                  UnannotatedParamatersTestObject.class.getMethod("echoChar", char.class));
        // The expected value is a boxed Character, so execute has to return a Character, not a
        // String "T".
        Assert.assertEquals("Expected same char to be echoed", new Character('T'), executor.execute("T"));
        executor.help(System.out);
    }

    @Test
    public void testByteMethodInvocation() throws Exception {
        CommandExecutor executor = CommandExecutor.createExecutor(new UnannotatedParamatersTestObject(),
                                                                  UnannotatedParamatersTestObject.class.getMethod("echoByte", byte.class));
        // assertEquals compares Objects here, so the cast literal is boxed to Byte; the test
        // passes only if execute returns a Byte equal to 127, the largest byte value, since an
        // Integer 127 would not be equal.
        Assert.assertEquals("Expected same byte to be echoed", (byte) 127, executor.execute("127"));
        executor.help(System.out);
    }

    @Test
    public void testShortMethodInvocation() throws Exception {
        CommandExecutor executor = CommandExecutor.createExecutor(new UnannotatedParamatersTestObject(),
                                                                  UnannotatedParamatersTestObject.class.getMethod("echoShort", short.class));
        // Same boxing rule: the expected value is a Short, so a result of any other numeric type
        // fails.
        Assert.assertEquals("Expected same short to be echoed", (short) 127, executor.execute("127"));
        executor.help(System.out);
    }

    @Test
    public void testIntMethodInvocation() throws Exception {
        CommandExecutor executor = CommandExecutor.createExecutor(new UnannotatedParamatersTestObject(),
                                                                  UnannotatedParamatersTestObject.class.getMethod("echoInt", int.class));
        // An int literal boxes to Integer, so execute has to return an Integer.
        Assert.assertEquals("Expected same int to be echoed", 127, executor.execute("127"));
        executor.help(System.out);
    }

    @Test
    public void testLongMethodInvocation() throws Exception {
        CommandExecutor executor = CommandExecutor.createExecutor(new UnannotatedParamatersTestObject(),
                                                                  UnannotatedParamatersTestObject.class.getMethod("echoLong", long.class));
        // 127L boxes to Long, so an Integer result would fail even though the number is the same.
        Assert.assertEquals("Expected same long to be echoed", 127L, executor.execute("127"));
        executor.help(System.out);
    }

    @Test
    public void testEnumMethodInvocation() throws Exception {
        CommandExecutor executor = CommandExecutor.createExecutor(new UnannotatedParamatersTestObject(),
                                                                  UnannotatedParamatersTestObject.class.getMethod("echoEnum", TestEnum.class));
        // Input spelled as a constant name is expected to come back as the TestEnum constant
        // itself, not as a String.
        Assert.assertEquals("Expected same enum to be echoed", TestEnum.Value1, executor.execute("Value1"));
        executor.help(System.out);
    }

    @Test
    public void testStringRemainingArgs() throws Exception {
        CommandExecutor executor = CommandExecutor.createExecutor(new UnannotatedParamatersTestObject(),
                                                                  UnannotatedParamatersTestObject.class.getMethod("echoStringArray", String.class));
        // A single token passed as the remaining arguments is expected back unchanged as one
        // string.
        Assert.assertEquals("Expected same String to be echoed", "Value1", executor.execute("Value1"));
        executor.help(System.out);
    }

    @Test
    public void testStringRemainingArgsDefaultValue() throws Exception {
        CommandExecutor executor = CommandExecutor.createExecutor(new UnannotatedParamatersTestObject(),
                                                                  UnannotatedParamatersTestObject.class.getMethod("echoStringArray", String.class));
        // Calling execute with no arguments means the @RemainingArgs default is the expected
        // result, quotes and trailing space intact.
        Assert.assertEquals("Expected same String to be echoed", "one \"two three \"", executor.execute());
        executor.help(System.out);
    }

    /**
     * Two constants give echoEnum a small, fixed set of names to convert from.
     */
    public static enum TestEnum {
        Value1,
        Value2;
    }
}
