/*
 * Renders a query result set as CSV, a bordered text table or an HTML table. dumpResults and the
 * StringBuilder form of dumpNext drive it: header first, then one row format string built once
 * from the selected fields. That string is filled by String.format for each row the cursor yields,
 * and the footer comes last. Header, rule lines and rows of the text table line up only because
 * each uses calculateFieldLength on the same name and field type. Formats other than these three
 * produce no output from the switch statements.
 */
package com.prilavia.query.impl.util;

import com.prilavia.query.QueryResultSet;
import com.prilavia.query.index.IdxField;
import com.prilavia.util.UtlTableFormatter;
import com.prilavia.util.UtlTableFormatter.Format;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

public class UtlQueryResultFormatter {
  /**
   * Platform line separator, used to end most lines.
   */
  private static final String newline = System.getProperty("line.separator");

  private static final UtlTableFormatter tableFormatter = new UtlTableFormatter(false);

  public static final String getHeader(QueryResultSet<?> result, Format format) {
    StringBuilder sb = new StringBuilder();
    boolean first = true;
    if (format == Format.HTML) {
      sb.append("<table border=\"1\">").append(newline);
      sb.append("  <thead>\n").append(newline);
      sb.append("     <tr>").append(newline);
    }

    for (int i = 0; i < result.getSelectedFields().size(); i++) {
      IdxField<?, ?> field = result.getSelectedFields().get(i);
      String fieldName = result.getSelectedFieldNames().get(i);
      int length = fieldName.length();
      switch (format) {
        case CSV:
          // The first flag puts a comma before every field except the first.
          if (!first) {
            sb.append(',');
          }
          sb.append(fieldName);
          break;
        case TABULAR:
          sb.append('|');
          // A positive width in %Ns right-aligns the name and pads it with spaces to the column
          // width; e.g. width 6 turns "id" into four spaces followed by id.
          length = tableFormatter.calculateFieldLength(fieldName, field.getFieldType());
          sb.append(String.format("%" + length + "s", fieldName));
          break;
        case HTML:
          sb.append("<th>").append(fieldName).append("</th>");
          break;
        default:
          break;

      }
      first = false;
    }
    switch (format) {
      case CSV:
        sb.append(newline);
        break;
      case TABULAR:
        // Under the header, the text table draws a rule of one '+' and width dashes per column,
        // closed by a final '+'.
        sb.append("|\n");
        for (int f = 0; f < result.getSelectedFields().size(); f++) {
          IdxField<?, ?> field = result.getSelectedFields().get(f);
          String fieldName = result.getSelectedFieldNames().get(f);
          sb.append('+');
          for (int i = 0; i < tableFormatter.calculateFieldLength(fieldName, field.getFieldType()); i++) {
            sb.append("-");
          }
        }
        sb.append("+").append(newline);
        break;
      case HTML:
        sb.append("     </tr>").append(newline);
        sb.append("  </thead>").append(newline);
        sb.append("  <tbody>").append(newline);
        break;
      default:
        break;

    }
    return sb.toString();
  }

  public static final String getRowFormatString(QueryResultSet<?> result, Format format) {
    StringBuilder sb = new StringBuilder();
    boolean first = true;
    if (format == Format.HTML) {
      sb.append("     <tr>");
    }
    for (int i = 0; i < result.getSelectedFields().size(); i++) {
      IdxField<?, ?> field = result.getSelectedFields().get(i);
      String fieldName = result.getSelectedFieldNames().get(i);
      switch (format) {
        case CSV:
          if (!first) {
            sb.append(',');
          }
          // Each column becomes one %s slot, so three CSV columns give %s,%s,%s plus a line end,
          // ready for String.format with one value per column.
          sb.append("%s");
          break;
        case TABULAR:
          sb.append('|');
          // The text-table slot and its width come from the table formatter, matching the widths
          // used in the header.
          sb.append(tableFormatter.getColumnFormat(fieldName, field.getFieldType(),
              tableFormatter.calculateFieldLength(fieldName, field.getFieldType())));
          break;
        case HTML:
          sb.append("<td>%s</td>");
          break;
        default:
          break;
      }
      first = false;
    }
    switch (format) {
      case CSV:
        sb.append(newline);
        break;
      case TABULAR:
        sb.append("|").append(newline);
        break;
      case HTML:
        sb.append("</tr>").append(newline);
        break;
      default:
        break;

    }
    return sb.toString();
  }

  public static final String getFooter(QueryResultSet<?> result, Format format) {
    StringBuilder sb = new StringBuilder();
    // CSV has no footer, so it yields an empty string.
    switch (format) {
      case TABULAR:
        for (int f = 0; f < result.getSelectedFields().size(); f++) {
          IdxField<?, ?> field = result.getSelectedFields().get(f);
          String fieldName = result.getSelectedFieldNames().get(f);
          sb.append('+');
          for (int i = 0; i < tableFormatter.calculateFieldLength(fieldName, field.getFieldType()); i++) {
            sb.append("-");
          }
        }
        sb.append("+").append(newline);
        break;
      case HTML:
        sb.append("</table>").append(newline);
        break;
      default:
        break;
    }
    return sb.toString();
  }

  public static final <T> String formatRow(QueryResultSet<T> result, String formatString, Format format) {
    // Values are read with getObject(i + 1), so the result set's column index starts at 1 while
    // the field lists start at 0.
    Object[] values = new Object[result.getSelectedFields().size()];
    List<IdxField<T, ?>> fields = result.getSelectedFields();
    for (int i = 0; i < values.length; i++) {
      values[i] = tableFormatter.formatColumn(result.getSelectedFieldNames().get(i), fields.get(i).getFieldType(),
          result.getObject(i + 1), format);
    }
    // Each value is first turned into text by formatColumn, then placed into its slot.
    return String.format(formatString, values);
  }

  public static String formatResults(QueryResultSet<?> result, int count, Format format) {
    StringWriter rc = new StringWriter();
    try {
      // dumpResults flushes the BufferedWriter, which pushes its text into the StringWriter before
      // toString reads it.
      dumpResults(result, count, format, new BufferedWriter(rc));
    } catch (IOException e) {
      throw new RuntimeException("Error dumping results");
    }
    return rc.toString();
  }

  public static void dumpNext(QueryResultSet<?> result, int count, Format format, PrintStream out) {
    try {
      // The writers wrapping out are flushed but never closed, so the stream stays open for
      // further output.
      dumpResults(result, count, format, new BufferedWriter(new PrintWriter(out)));
    } catch (IOException e) {
      throw new RuntimeException("Error dumping results");
    }
  }

  public static void dumpResults(QueryResultSet<?> result, int count, Format format, BufferedWriter writer) throws IOException {
    writer.append(getHeader(result, format));
    String rowFormat = getRowFormatString(result, format);
    // A negative count dumps every remaining row, and zero writes only the header and footer. The
    // loop also ends as soon as next returns false. Rows are consumed from the cursor, so a later
    // call continues after them.
    for (int i = 0; (count < 0 || i < count); i++) {
      if (result.next()) {
        writer.append(formatRow(result, rowFormat, format));
      } else {
        break;
      }
    }
    writer.append(getFooter(result, format));
    writer.flush();

  }

  /**
   * Same sequence as dumpResults, but appended directly to the builder, so no I/O exception can
   * arise and nothing needs flushing.
   */
  public static void dumpNext(QueryResultSet<?> result, int count, Format format, StringBuilder builder) {
    builder.append(getHeader(result, format));
    String rowFormat = getRowFormatString(result, format);
    for (int i = 0; (count < 0 || i < count); i++) {
      if (result.next()) {
        builder.append(formatRow(result, rowFormat, format));
      } else {
        break;
      }
    }
    builder.append(getFooter(result, format));
  }

}
