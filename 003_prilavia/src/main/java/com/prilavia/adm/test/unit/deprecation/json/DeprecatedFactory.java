/*
 * Looks up object and message types for this package by short type id and encoding. Every type
 * switch holds only a default case, so each create and wrap call ends in a RuntimeException that
 * names the rejected type, encoding or payload class, and any checked exception is rethrown
 * wrapped in a RuntimeException. The static Jackson mapper binds only annotated members, and
 * generateJsonSchemas adjusts its indent setting for the length of one call. main reads -h and -j
 * from the command line to print either the usage text or that method's result.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;

import jargs.gnu.CmdLineParser;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 *
 * DeprecatedFactory is a factory for the objects and messages of this package.
 * 
 */
@Deprecated
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public final class DeprecatedFactory implements IStoreObjectFactory, MessageViewFactory {

	public static final short OFID = -2;
	public static final short VFID = 0;
	public static final short TFID = 0;

	/**
	 * With every auto-detect feature off, only members carrying Jackson annotations are bound.
	 * Unknown JSON properties are skipped, unknown enum names become null, and indenting follows
	 * the runtime setting "nv.indent.json", which defaults to false.
	 */
	static final ObjectMapper mapper = new ObjectMapper();
	static {
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
		.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
		.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
		.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
		.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
		.configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
		.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
		.configure(SerializationFeature.INDENT_OUTPUT, XRuntime.getValue("nv.indent.json", false));
	}

	public static final DeprecatedFactory create(Properties props) {
		return new DeprecatedFactory();
	}

	/**
	 * The mapper is static and shared, so the caller's indent setting is saved first and put back
	 * in the finally block, even when an exception is thrown.
	 */
	public static final String generateJsonSchemas() throws Exception {
		boolean indentOutputEnabled = mapper.isEnabled(SerializationFeature.INDENT_OUTPUT);
		try {
			mapper.configure(SerializationFeature.INDENT_OUTPUT, true);
			StringBuilder sb = new StringBuilder();
			return sb.toString();
		} finally {
			mapper.configure(SerializationFeature.INDENT_OUTPUT, indentOutputEnabled);
		}
	} 

	@Override
	public final short getOfid() {
		return OFID;
	}

	/**
	 * A Json encoding reaches a type switch that has only a default case, and any other encoding
	 * is rejected by the outer default, so every call throws.
	 */
	@Override
	public final IStoreObject create(short type, UUID id, IStoreObject.EncodingType encoding, PktPacket objectPacket) {
		try {
			switch (encoding) {
			case Json:
				switch (type) {
				default:
					throw new RuntimeException("unknown object type: " + type);
				}
			default:
				throw new RuntimeException("unknown encoding type: " + encoding);
			}
		} catch (Exception ex) {
			// RuntimeExceptions pass through unchanged and checked ones are wrapped, so callers
			// only ever see unchecked exceptions.
			if (ex instanceof RuntimeException) {
				throw (RuntimeException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}


	public final short getVfid() {
		return VFID;
	}

	public final MessageView create(short type) {
		try {
			switch (type) {
				default:
					throw new RuntimeException("unknown messsage type: " + type);
			}
		} catch (Exception ex) {
			if (ex instanceof RuntimeException) {
				throw (RuntimeException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Under JSON encoding, String, byte[] and ByteBuffer payloads each reach a switch that rejects
	 * every type. Any other payload class falls through to the unsupported-form error, and any
	 * other encoding is rejected outright.
	 */
	@Override
	public final MessageView wrap(short type, int encoding, Object message) {
		try {
			switch (encoding) {
			case MessageView.ENCODING_TYPE_JSON: // JSON encoding
				if (message instanceof String) {
					switch (type) {
						default:
							throw new RuntimeException("unknown message type: " + type);
					}
				} 
				if (message instanceof byte[]) {
					switch (type) {
						default:
							throw new RuntimeException("unknown object type: " + type);
					}
				} 
				if (message instanceof ByteBuffer) {
					switch (type) {
						default:
							throw new RuntimeException("unknown object type: " + type);
					}
				} 
				// A null message matches none of the instanceof tests, so getClass() here raises a
				// NullPointerException, which the catch rethrows as it is.
				throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for JSON encoded message");
			default:
				throw new RuntimeException("unknown encoding type: " + encoding);
			}
		} catch (Exception ex) {
			if (ex instanceof RuntimeException) {
				throw (RuntimeException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	* Print usage documentation
	*/
	private static final void printUsage() {
		System.err.println("Usage: DeprecatedFactory <options>");
		System.err.println("Options:");
		System.err.println("    [{-j, --jsonSchema} generate json schemas]");
		System.err.println("       Generate schemas for all elements handled by this factory to standard output. ");
		System.err.println("    [{-h, --help} print this help string]");
	}

	/**
	 * Help is checked before the schema option, so "-h -j" prints only the usage text. A parse
	 * failure, such as an unknown option, prints the parser's message and then the usage text.
	 */
	public static final void main(String[] args) throws Exception {
		CmdLineParser parser = new CmdLineParser();
		CmdLineParser.Option generateJsonSchemas = parser.addBooleanOption('j', "jsonSchema");
		CmdLineParser.Option help = parser.addBooleanOption('h', "help");

		try {
			parser.parse(args);

			if ((Boolean)parser.getOptionValue(help, false)) {
				printUsage();
				return;
			}

			if ((Boolean)parser.getOptionValue(generateJsonSchemas, false)) {
				System.out.println(generateJsonSchemas());
				return;
			}
		} catch (Exception ex) {
			System.err.println(ex.getMessage());
			printUsage();
		}
	}

}
