package com.prilavia.util;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Formats values as columns of a table: tabular (fixed width text), CSV or HTML.
 */
public class UtlTableFormatter {
	/**
	 * The output formats
	 */
	public enum Format {
		TABULAR, CSV, HTML
	}

	private static final String NEWLINE = System.getProperty("line.separator");

	private final boolean truncate;

	/**
	 * @param truncate whether tabular values longer than their column are cut to the column width
	 */
	public UtlTableFormatter(boolean truncate) {
		this.truncate = truncate;
	}

	/**
	 * Gets the tabular width of a column: the widest of its name and the usual width of its type.
	 */
	public int calculateFieldLength(String name, Class<?> type) {
		return Math.max(name == null ? 0 : name.length(), typeLength(type));
	}

	/**
	 * Widths fit each type's longest text: "false" 5, "-128" 4, "-32768" 6, "-2147483648" 11, the
	 * lowest long 20, a UUID 36, a yyyy-MM-dd HH:mm:ss.SSS date 23.
	 */
	private static int typeLength(Class<?> type) {
		if (type == null) return 20;
		if (type == boolean.class || type == Boolean.class) return 5;
		if (type == byte.class || type == Byte.class) return 4;
		if (type == char.class || type == Character.class) return 1;
		if (type == short.class || type == Short.class) return 6;
		if (type == int.class || type == Integer.class) return 11;
		if (type == long.class || type == Long.class) return 20;
		if (type == float.class || type == Float.class || type == double.class || type == Double.class) return 15;
		if (Date.class.isAssignableFrom(type)) return 23;
		if (Enum.class.isAssignableFrom(type)) {
			// At least 4, the length of "null", which formatColumn prints for a missing value.
			int length = 4;
			for (Object constant : type.getEnumConstants()) length = Math.max(length, constant.toString().length());
			return length;
		}
		if (type == java.util.UUID.class) return 36;
		return 20;
	}

	private static boolean isNumeric(Class<?> type) {
		return type != null && (Number.class.isAssignableFrom(type) || (type.isPrimitive() && type != boolean.class && type != char.class));
	}

	/**
	 * Gets the String.format specifier for a tabular column: numbers right aligned, others left.
	 */
	public String getColumnFormat(String name, Class<?> type, int length) {
		// E.g. an int column of width 11 gives "%11s".
		return (isNumeric(type) ? "%" : "%-") + length + "s";
	}

	/**
	 * Formats a column value for the given output format.
	 */
	public Object formatColumn(String name, Class<?> type, Object value, Format format) {
		String str;
		if (value == null) {
			// CSV leaves a null cell empty; the other formats write "null".
			str = format == Format.CSV ? "" : "null";
		}
		else if (value instanceof Date) {
			// A new SimpleDateFormat per call, since that class is not thread-safe.
			str = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format((Date)value);
		}
		else {
			str = value.toString();
		}
		switch (format) {
			case CSV:
				return Table.csv(str);
			case HTML:
				return str.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
			default:
				int length = calculateFieldLength(name, type);
				// Only tabular output is cut, to the width calculateFieldLength gives, e.g. 11 for
				// an int.
				if (truncate && str.length() > length) {
					str = str.substring(0, length);
				}
				return str;
		}
	}

	/**
	 * Creates a table with the given column headers.
	 */
	public static Table createTable(String... headers) {
		return new Table(headers);
	}

	/**
	 * A table of rows to be written in one of the formats
	 */
	public static class Table {
		private final String[] headers;
		private final List<String[]> rows = new ArrayList<String[]>();

		Table(String[] headers) {
			this.headers = headers;
		}

		/**
		 * Adds a row: one value per column (missing values are blank).
		 */
		public Table addRow(Object... values) {
			String[] row = new String[headers.length];
			for (int i = 0; i < row.length; i++) {
				// Values past the header count are dropped, so every row has exactly one cell per
				// header, which writeTabular relies on.
				row[i] = i < values.length ? String.valueOf(values[i]) : "";
			}
			rows.add(row);
			return this;
		}

		/**
		 * Writes the table.
		 *
		 * @param out where to write
		 * @param format the output format
		 * @param wrap for tabular output, whether the last column is wrapped so lines fit in width
		 * @param width the line width (0 or less for no limit)
		 */
		public void write(Appendable out, Format format, boolean wrap, int width) throws IOException {
			switch (format) {
				case CSV:
					writeCsvRow(out, headers);
					for (String[] row : rows) writeCsvRow(out, row);
					return;
				case HTML:
					out.append("<table border=\"1\">").append(NEWLINE).append("  <tr>");
					for (String header : headers) out.append("<th>").append(html(header)).append("</th>");
					out.append("</tr>").append(NEWLINE);
					for (String[] row : rows) {
						out.append("  <tr>");
						for (String value : row) out.append("<td>").append(html(value)).append("</td>");
						out.append("</tr>").append(NEWLINE);
					}
					out.append("</table>").append(NEWLINE);
					return;
				default:
					writeTabular(out, wrap, width);
			}
		}

		private void writeTabular(Appendable out, boolean wrap, int width) throws IOException {
			int[] widths = new int[headers.length];
			for (int i = 0; i < headers.length; i++) {
				widths[i] = headers[i].length();
				for (String[] row : rows) widths[i] = Math.max(widths[i], row[i].length());
			}
			// Each column takes its width plus 3 (a space before, " |" after) past the leading
			// "|": widths 5 and 8 make 1 + 8 + 11 = 20.
			int total = 1;
			for (int w : widths) total += w + 3;
			int last = widths.length - 1;
			if (wrap && width > 0 && last >= 0 && total > width) {
				// Only the last column shrinks, by the overflow but never below 10: total 100,
				// width 80, last 30 gives 10, so lines can still exceed the width.
				widths[last] = Math.max(10, widths[last] - (total - width));
			}
			StringBuilder line = new StringBuilder("+");
			for (int w : widths) {
				for (int i = 0; i < w + 2; i++) line.append('-');
				line.append('+');
			}
			out.append(line).append(NEWLINE);
			writeTabularRow(out, headers, widths);
			out.append(line).append(NEWLINE);
			for (String[] row : rows) writeTabularRow(out, row, widths);
			out.append(line).append(NEWLINE);
		}

		private static void writeTabularRow(Appendable out, String[] row, int[] widths) throws IOException {
			int last = widths.length - 1;
			// Needs at least one column.
			String rest = row[last];
			boolean first = true;
			// The first line carries every column; further lines hold the next chunk of the last
			// column, the others blank. An empty last value still yields one line.
			while (first || rest.length() > 0) {
				out.append('|');
				for (int i = 0; i < last; i++) {
					out.append(' ').append(String.format("%-" + widths[i] + "s", first ? row[i] : "")).append(" |");
				}
				String part = rest.length() > widths[last] ? rest.substring(0, widths[last]) : rest;
				rest = rest.substring(part.length());
				out.append(' ').append(String.format("%-" + widths[last] + "s", part)).append(" |").append(NEWLINE);
				first = false;
			}
		}

		private static void writeCsvRow(Appendable out, String[] row) throws IOException {
			for (int i = 0; i < row.length; i++) {
				if (i > 0) out.append(',');
				String value = row[i];
				out.append(csv(value));
			}
			out.append(NEWLINE);
		}

		private static String csv(String value) {
			// Quoted only when holding a comma, quote or line break, with quotes doubled: a"b
			// becomes "a""b".
			return value.indexOf(',') >= 0 || value.indexOf('"') >= 0 || value.indexOf('\n') >= 0 || value.indexOf('\r') >= 0 ? "\"" + value.replace("\"", "\"\"") + "\"" : value;
		}

		private static String html(String value) {
			return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		}
	}
}
