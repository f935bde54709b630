package com.prilavia.adm;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * Utility class for encapsulating the logic of generating standalone Java source. Uses full type references during the generation and then processes them in
 * order to resolve conflicts by fully qualifying them if necessary.<br/> Consists from 2 zones:<br/>
 * <ol>
 * <li><b>Header</b>, which is written as is before the package statement</li>
 * <li><b>Code Segments</b>, zero or more code segments, nested in order of creation</li>
 * </ol>
 * 
 */
public class AdmSourceCodeBuilder {
	
	private final static char NEW_LINE_CHAR = '\n';
	
	/**
	 * Only emitted when includeMarkers is true.
	 */
	private final static String MARKER_PREFIX = "    // ----- marker ";
	
	// Marker lines are not emitted into the generated code.
	private final static boolean includeMarkers = false;

	/**
	 * State for type parsing.
	 */
	private enum TypeParseState {
		/**
		 * DEFAULT copies text as-is, PRE_TYPE follows a '%', and TYPE collects characters up to
		 * '}'.
		 */
		DEFAULT, PRE_TYPE, TYPE
	}

	/**
	 * Chainable wrapper around a {@link StringBuilder} holding a code segment.
	 */
	public final static class UtlExStringBuilder {
		/**
		 * This is exposed by getSbInstance so the builder can scan the raw text without copying
		 * it.
		 */
		private StringBuilder sb;

		public UtlExStringBuilder() {
			sb = new StringBuilder();
		}

		public UtlExStringBuilder append(
			final String str ) {
			sb.append( str );
			return this;
		}

		public UtlExStringBuilder append(
			final char c ) {
			sb.append( c );
			return this;
		}

		public UtlExStringBuilder append(
			final Object obj ) {
			sb.append( obj );
			return this;
		}

		public UtlExStringBuilder appendln(  ) {
			sb.append( NEW_LINE_CHAR );
			return this;
		}

		public UtlExStringBuilder appendln(
			final String str ) {
			sb.append( str );
			appendln(  );
			return this;
		}

		public UtlExStringBuilder appendln(
			final Object obj ) {
			sb.append( obj );
			appendln(  );
			return this;
		}

		public UtlExStringBuilder format(
			final String format,
			final Object... args ) {
			sb.append( String.format( format, args ) );
			return this;
		}

		public UtlExStringBuilder formatln(
			final String format,
			final Object... args ) {
			format( format, args );
			appendln(  );
			return this;
		}

		public int length() {
			return sb.length(  );
		}

		@Override
		public String toString() {
			return sb.toString(  );
		}

		public final StringBuilder getSbInstance() {
			return sb;
		}
	}

	/**
	 * Code segments.
	 */
	private ArrayList<UtlExStringBuilder> codeSegments = new ArrayList<UtlExStringBuilder>(  );

	/**
	 * Gathers locally imported names.
	 * 
	 * @return simple names of the java.lang types
	 */
	private Set<String> initLocalImportedNames(  ) {
		// Simple names of java.lang types are reserved from the start, so a generated type with
		// the same simple name is fully qualified rather than imported. The duplicate entries have
		// no effect in a Set.
		return new HashSet<String>( Arrays.asList( // JDK specific
			new String[] { "Appendable", "CharSequence", "Cloneable", "Comparable", "Iterable", "Readable", "Runnable", "Thread", "Class", "Boolean",
				"Byte", "Character", "Class", "ClassLoader", "Compiler", "Double", "Enum", "Float", "InheritableThreadLocal", "Integer", "Long", "Math",
				"Number", "Object", "Package", "Process", "ProcessBuilder", "Runtime", "RuntimePermission", "SecurityManager", "Short",
				"StackTraceElement", "StrictMath", "String", "StringBuffer", "StringBuilder", "System", "Thread", "ThreadGroup", "ThreadLocal",
				"Throwable", "Void" } ) );
	}

	/**
	 * Implicit imports (java.lang.*).
	 */
	private Set<String> initImplicitImports(  ) {
		final Set<String> retVal = new HashSet<String>(  );
		for (String javaLangName : initLocalImportedNames(  )) {
			retVal.add( "java.lang." + javaLangName );
		}
		return retVal;
	}

	private TreeSet<String> imports = new TreeSet<String>(  );

	private UtlExStringBuilder header = new UtlExStringBuilder(  );

	private String packageName;

	/**
	 * Processes current code segments and writes the final code segment.
	 * 
	 * @param pw writer
	 */
	private void processCodeSegments(
		final PrintWriter pw ) {
		final UtlExStringBuilder finalCodeSegment = new UtlExStringBuilder(  );
		// This is rebuilt on each write, but imports is a field, so names imported by an earlier
		// write stay and shape later ones.
		final Set<String> importedLocalNames = initLocalImportedNames(  );
		for (String importedName : imports) {
			importedLocalNames.add( importedName.substring( importedName.lastIndexOf( '.' ) + 1 ) );
		}
		final Set<String> implicitImports = initImplicitImports(  );
		final StringBuilder typeName = new StringBuilder(  );
		// Process each segment
		for (UtlExStringBuilder exSb : this.codeSegments) {
			// Process
			TypeParseState state = TypeParseState.DEFAULT;
			// Each segment starts in DEFAULT; a "%{" left unclosed at the end of a segment is
			// silently dropped, not carried into the next one.
			typeName.setLength( 0 );
			StringBuilder sb = exSb.getSbInstance(  );
			for (int i = 0; i < sb.length(  ); i++) {
				final char chr = sb.charAt( i );

				switch (state) {
					case DEFAULT: {
						if (chr == '%') {
							state = TypeParseState.PRE_TYPE;
						}
						else {
							finalCodeSegment.append( chr );
						}
						break;
					}
					case PRE_TYPE: {
						if (chr == '{') {
							state = TypeParseState.TYPE;
						}
						else {
							// A '%' not followed by '{' is emitted unchanged together with its
							// next character, so format text such as "%d" survives.
							state = TypeParseState.DEFAULT;
							finalCodeSegment.append( '%' );
							finalCodeSegment.append( chr );
						}
						break;
					}
					case TYPE: {
						if (chr == '}') {
							// Append type. May fully qualify.
							final int packageAndNameSeparatorIdx = typeName.lastIndexOf( "." );
							final String fullName = typeName.toString(  );
							// Determine package, class name
							if (packageAndNameSeparatorIdx > -1) {
								final String localName = typeName.substring( packageAndNameSeparatorIdx + 1 );
								// Already-imported or java.lang types use the simple name without
								// adding a new import.
								if (imports.contains( fullName ) || implicitImports.contains( fullName )) {
									// Fully qualified already imported, use local name
									finalCodeSegment.append( localName );
								}
								else {
									// The first full name to claim a simple name wins the import;
									// later ones with that simple name stay fully qualified.
									if (importedLocalNames.contains( localName )) {
										// Conflict - fully qualify
										finalCodeSegment.append( fullName );
									}
									else {
										// No conflict - add using local name
										imports.add( fullName );
										importedLocalNames.add( localName );
										finalCodeSegment.append( localName );
									}
								}
							}
							else {
								// A reference with no dot cannot be imported and is left visibly
								// in the output.
								finalCodeSegment.append( "%{ERROR WRONG TYPE " + fullName + "}" );
							}
							state = TypeParseState.DEFAULT;
							typeName.setLength( 0 );
						}
						else {
							typeName.append( chr );
						}
						break;
					}
					default: {
						throw new IllegalStateException( "This should never happen" );
					}
				}
			}
		}
		// Write header/imports
		final TreeSet<String> finalImports = new TreeSet<String>( this.imports );
		for (String importName : finalImports) {
			pw.format( "import %s;", importName );
			pw.println(  );
		}
		// Write final segment
		pw.write( finalCodeSegment.toString(  ) );
	}

	/**
	 * Write code to the specified writer.
	 * 
	 * @param w writer to write to.
	 * 
	 * @throws IOException on error
	 */
	public void write(
		final Writer w )
		throws IOException {
		// Ease of use
		PrintWriter pw = null;
		if (w instanceof PrintWriter) {
			pw = (PrintWriter)w;
		}
		else {
			// Not closed here; closing the underlying writer is left to the caller.
			final BufferedWriter bw = new BufferedWriter( w );
			pw = new PrintWriter( bw );
		}
		// Write common header (AS IS)
		if (this.header.length(  ) > 0) {
			pw.println( this.header.toString(  ) );
		}
		// Validate and write package name
		if (this.packageName == null) {
			// The header is already written to pw before this check, so a failure can leave
			// partial output.
			throw new IllegalStateException( "Package name is not set." );
		}
		pw.format( "package %s;", this.packageName );
		pw.println(  );
		pw.println(  );
		// Process code segments
		this.processCodeSegments( pw );
		// Flush
		pw.flush(  );
	}

	/**
	 * Commands this builder to start writing new segment of source code.
	 * 
	 * @param marker The marker of code segment; must not be null or empty.
	 * 
	 * @return code segment returned for writting. It is recommended to use formatted print based API to keep type references recognized.
	 */
	public UtlExStringBuilder newCodeSegment(
		final String marker ) {
		final UtlExStringBuilder sb = new UtlExStringBuilder(  );
		// The segment is created before validation, but it is only registered after the marker
		// passes.
		if (marker == null || marker.isEmpty(  )) {
			throw new IllegalArgumentException( "'marker' cannot be null or emtpy string." );
		}
		if (includeMarkers) {
			sb.append( MARKER_PREFIX ).append( marker ).appendln(  );
		}
		this.codeSegments.add( sb );
		return sb;
	}

	/**
	 * Commands this builder to start writing new segment of source code. This code segment will not have marker associated with it.
	 * 
	 * @return code segment returned for writting. It is recommended to use formatted print based API to keep type references recognized.
	 */
	public UtlExStringBuilder newCodeSegment(  ) {
		final UtlExStringBuilder sb = new UtlExStringBuilder(  );
		this.codeSegments.add( sb );
		return sb;
	}

	/**
	 * Returns the last code segment. If no segments exists, creates new one and returns it.
	 * 
	 * @return last code segment of this instance.
	 */
	public UtlExStringBuilder last(  ) {
		UtlExStringBuilder retVal = null;
		if (this.codeSegments.size(  ) > 0) {
			retVal = this.codeSegments.get( this.codeSegments.size(  ) - 1 );
		}
		else {
			// Calling this on an empty builder registers a new segment as a side effect.
			retVal = newCodeSegment(  );
		}
		return retVal;
	}

	/**
	 * Writes the accumulated contents into the file. Behaves as the {@link #write(Writer)} method.
	 * 
	 * @param file to which code is written to. If the file exists, it will be overwritten.
	 * 
	 * @throws IOException on I/O error
	 * @throws FileNotFoundException if the file represented by argument is unresolvable.
	 */
	public void write(
		final File file )
		throws IOException,
			FileNotFoundException {
		if (file == null) {
			throw new IllegalArgumentException( "'file' cannot be null." );
		}
		// PrintWriter(File) truncates or creates the file and throws FileNotFoundException if it
		// cannot be opened.
		final PrintWriter w = new PrintWriter( file );
		try {
			this.write( w );
		} finally {
			w.close(  );
		}
	}

	/**
	 * Returns the writer for the common header.
	 * 
	 * @return writer for the common header.
	 */
	public UtlExStringBuilder header() {
		return this.header;
	}

	public AdmSourceCodeBuilder packageName(
		final String packageName ) {
		this.packageName = packageName;
		return this;
	}
}
