package com.prilavia.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Text helpers
 */
public final class UtlText {
	private UtlText() {}

	public static boolean isNullOrEmpty(String str) {
		return str == null || str.isEmpty();
	}

	public static boolean startsWithIgnoreCase(String str, String prefix) {
		// prefix must not be null. regionMatches returns false when str is shorter than prefix.
		return str != null && str.regionMatches(true, 0, prefix, 0, prefix.length());
	}

	/**
	 * Replaces each line break, with the blanks around it, by one space.
	 */
	public static String removeLineBreaks(String str) {
		// A run of line breaks collapses into a single space, so "a \r\n\n b" becomes "a b".
		return str == null ? null : str.replaceAll("[ \\t]*(\\r\\n|\\r|\\n)+[ \\t]*", " ");
	}

	public static String toFirstLetterUppercase(String str) {
		return isNullOrEmpty(str) ? str : Character.toUpperCase(str.charAt(0)) + str.substring(1);
	}

	public static String toFirstLetterLowercase(String str) {
		return isNullOrEmpty(str) ? str : Character.toLowerCase(str.charAt(0)) + str.substring(1);
	}

	/**
	 * Joins the words of a name (split at characters that are not letters or digits) with each
	 * word's first letter in upper case; the first word's first letter is upper case only when
	 * asked.
	 */
	public static String toCamelCase(String str, boolean firstLetterUppercase) {
		if (str == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(str.length());
		// A leading separator yields an empty first word, which is skipped. Only each word's first
		// letter changes: "my-field_name" with false gives "myFieldName".
		for (String word : str.split("[^A-Za-z0-9]+")) {
			if (!word.isEmpty()) {
				// An empty builder marks the first non-empty word.
				sb.append(sb.length() == 0 && !firstLetterUppercase ? toFirstLetterLowercase(word) : toFirstLetterUppercase(word));
			}
		}
		return sb.toString();
	}

	/**
	 * Puts a string in double quotes, escaping its double quotes and backslashes with a backslash.
	 */
	public static String quoteAndEscape(String str) {
		if (str == null) {
			return null;
		}
		// Backslashes are escaped before quotes. Otherwise the backslashes added for the quotes
		// would be doubled too.
		return "\"" + str.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	/**
	 * Undoes {@link #quoteAndEscape(String)}: removes the enclosing double quotes (if present) and
	 * the backslash escapes.
	 */
	public static String stripQuotesAndUnescape(String str) {
		if (str == null) {
			return null;
		}
		// A lone '"' (length 1) is not treated as a quoted string.
		if (str.length() >= 2 && str.startsWith("\"") && str.endsWith("\"")) {
			str = str.substring(1, str.length() - 1);
		}
		StringBuilder sb = new StringBuilder(str.length());
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			// A trailing lone backslash is kept as a literal character.
			if (c == '\\' && i + 1 < str.length()) {
				c = str.charAt(++i);
			}
			sb.append(c);
		}
		return sb.toString();
	}

	/**
	 * Splits a command line into arguments at blanks. A double quoted section (with backslash
	 * escapes) stays in one argument; its quotes are kept only when asked.
	 */
	public static String[] parseAsArgs(String line, boolean keepQuotes) {
		List<String> args = new ArrayList<String>();
		if (line != null) {
			StringBuilder arg = null;
			boolean quoted = false;
			for (int i = 0; i < line.length(); i++) {
				char c = line.charAt(i);
				if (quoted) {
					// Backslash escapes apply only inside quotes; outside them a backslash is
					// ordinary text. With keepQuotes the escape is kept as written.
					if (c == '\\' && i + 1 < line.length()) {
						if (keepQuotes) arg.append(c);
						arg.append(line.charAt(++i));
						continue;
					}
					if (c == '"') {
						quoted = false;
						if (keepQuotes) arg.append(c);
						continue;
					}
					arg.append(c);
				}
				else if (Character.isWhitespace(c)) {
					if (arg != null) {
						args.add(arg.toString());
						arg = null;
					}
				}
				else {
					// A quote can open an argument or sit inside one: a"b c"d gives the single
					// argument ab cd. "" gives an empty argument, and an unclosed quote runs to
					// the end of the line.
					if (arg == null) arg = new StringBuilder();
					if (c == '"') {
						quoted = true;
						if (keepQuotes) arg.append(c);
					}
					else {
						arg.append(c);
					}
				}
			}
			if (arg != null) {
				args.add(arg.toString());
			}
		}
		return args.toArray(new String[args.size()]);
	}

	/**
	 * Maps a string to a number in [0, 1) that rises with its alphabetical position: letters are
	 * read, case ignored, as the digits of a base 26 fraction ("a" is 0, "n" is 0.5).
	 */
	public static double uniformMetric(String str) {
		double metric = 0;
		double scale = 1.0 / 26;
		// The loop stops once scale drops below 1e-12, so only the first 8 characters count (26^-9
		// is about 1.8e-13). str must not be null, and "" gives 0.
		for (int i = 0; i < str.length() && scale > 1e-12; i++) {
			char c = Character.toLowerCase(str.charAt(i));
			// Characters below 'a' (digits, blanks) count as 0 and characters above 'z' count as
			// 25. The result stays below 1: "zzzzzzzz" gives 1 - 26^-8.
			int digit = c < 'a' ? 0 : c > 'z' ? 25 : c - 'a';
			metric += digit * scale;
			scale /= 26;
		}
		return metric;
	}
}
