/*
 * Renders the rows of a QueryResultSet as CSV, a text table or HTML. Output is built from the
 * result's selected fields in three parts: a header, a row format string with one placeholder per
 * field that formatRow fills for the current row, and a footer. dumpResults and the StringBuilder
 * dumpNext move the cursor with next() and emit header, rows and footer in that order, while
 * formatResults and the PrintStream dumpNext adapt that to a string or a stream. Column widths and
 * cell text come from one shared UtlTableFormatter.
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

/**
 * Query Result set printing class
 */
public class UtlQueryResultFormatter
{
    private static final String newline = System.getProperty("line.separator");
    /**
     * Shared by every method here, so header, rows and footer compute the same width for each
     * column.
     */
    private static final UtlTableFormatter tableFormatter = new UtlTableFormatter(false);
    
    public static final String getHeader(QueryResultSet<?> result, Format format)
    {
        final StringBuilder sb = new StringBuilder();
        boolean first = true;
        // Only HTML needs an opening block before the column names; CSV and TABULAR start with the
        // first name.
        if (format == Format.HTML)
        {
            sb.append("<table border=\"1\">").append(newline);
            sb.append("  <thead>\n").append(newline);
            sb.append("     <tr>").append(newline);
        }
        for (IdxField<?, ?> field : result.getSelectedFields())
        {
            String name = field.getName();
            int length = name.length();
            switch(format)
            {
            case CSV:
                // first suppresses the separator before the first name, so fields a and b give
                // "a,b".
                if (!first)
                {
                    sb.append(',');
                }
                sb.append(name);
                break;

            case TABULAR:
                sb.append('|');
                length = tableFormatter.calculateFieldLength(field.getName(), field.getFieldType());
                // Right-aligns the name in the computed column width, e.g. name "id" with width 5
                // becomes "   id".
                sb.append(String.format("%" + length + "s", name));
                break;
                
            case HTML:
                sb.append("<th>").append(name).append("</th>");
                break;
            }
            first = false;
        }
        switch(format)
        {
        case CSV:
            sb.append(newline);
            break;
            
        case TABULAR:
            // Ends the name line, then draws one separator segment per column: a '+' followed by
            // as many dashes as that column's width.
            sb.append("|\n");
            for (IdxField<?, ?> field : result.getSelectedFields())
            {
                sb.append('+');
                for(int i = 0; i < tableFormatter.calculateFieldLength(field.getName(), field.getFieldType()); i++)
                {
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
        }
        return sb.toString();
    }

    public static final String getRowFormatString(QueryResultSet<?> result, Format format)
    {
        final StringBuilder sb = new StringBuilder();
        boolean first = true;
        if (format == Format.HTML)
        {
            sb.append("     <tr>");
        }
        for (IdxField<?, ?> field : result.getSelectedFields())
        {
            switch(format)
            {
            case CSV:
                if (!first)
                {
                    sb.append(',');
                }
                sb.append("%s");
                break;
            case TABULAR:
                sb.append('|');
                // Uses the same width as the header, which keeps each cell under its column name.
                sb.append(tableFormatter.getColumnFormat(field.getName(), field.getFieldType(), tableFormatter.calculateFieldLength(field.getName(), field.getFieldType())));
                break;
            case HTML:
                sb.append("<td>%s</td>");
                break;
            }
            first = false;
        }
        switch(format)
        {
        case CSV:
            sb.append(newline);
            break;
        case TABULAR:
            sb.append("|").append(newline);
            break;
        case HTML:
            sb.append("</tr>").append(newline);
            break;
        }
        return sb.toString();
    }

    public static final String getFooter(QueryResultSet<?> result, Format format)
    {
        final StringBuilder sb = new StringBuilder();
        // CSV has no footer, so it yields an empty string.
        switch(format)
        {
        case TABULAR:
            for (IdxField<?, ?> field : result.getSelectedFields())
            {
                sb.append('+');
                for(int i = 0; i < tableFormatter.calculateFieldLength(field.getName(), field.getFieldType()); i++)
                {
                    sb.append("-");
                }
            }
            sb.append("+").append(newline);
            break;
        case HTML:
            sb.append("</table>").append(newline);
            break;
        }
        return sb.toString();
    }

    public static final <T> String formatRow(QueryResultSet<T> result, String formatString, Format format)
    {
        // One slot per selected field; cells are read with 1-based indexes, so field i maps to
        // column i+1.
        final Object[] values = new Object[result.getSelectedFields().size()];
        List<IdxField<T, ?>> fields = result.getSelectedFields();
        for (int i=0; i<values.length; i++)
        {
            // Each raw value is turned into text by the shared formatter before it fills the
            // matching placeholder in formatString.
            values[i] = tableFormatter.formatColumn(fields.get(i).getName(), fields.get(i).getFieldType(), result.getObject(i+1), format);
        }
        return String.format(formatString, values);
    }

    public static String formatResults(QueryResultSet<?> result, int count, Format format)
    {
        final StringWriter rc = new StringWriter();
        try
        {
            // dumpResults flushes the BufferedWriter, which moves the buffered text into the
            // StringWriter before it is read.
            dumpResults(result, count, format, new BufferedWriter(rc));
        }
        catch (IOException e)
        {
            throw new RuntimeException("Error dumping results");
        }
        return rc.toString();
    }
    
    public static void dumpNext(QueryResultSet<?> result, int count, Format format, PrintStream out)
    {
        try
        {
            // The writer is flushed but never closed, so the PrintStream stays usable for the
            // caller.
            dumpResults(result, count, format, new BufferedWriter(new PrintWriter(out)));
        }
        catch (IOException e)
        {
            throw new RuntimeException("Error dumping results");
        }
    }
    
    public static void dumpResults(QueryResultSet<?> result, int count, Format format, final BufferedWriter writer) throws IOException
    {
        final String header = getHeader(result, format);
        writer.append(header);

        final String rowFormat = getRowFormatString(result, format);
        // A negative count means no limit; count is tested before next(), so once count rows are
        // written the cursor is not moved past the last row printed.
        for (int i=0; (count < 0 || i < count) && result.next(); i++)
        {
            final String row = formatRow(result, rowFormat, format);
            writer.append(row);
        }

        final String footer = getFooter(result, format);
        writer.append(footer);
        writer.flush();        
    }

    /**
     * Same header, rows and footer sequence as dumpResults, appended to the builder with no I/O.
     */
    public static void dumpNext(QueryResultSet<?> result, int count, Format format, StringBuilder builder)
    {
        final String header = getHeader(result, format);
        builder.append(header);

        final String rowFormat = getRowFormatString(result, format);
        for (int i=0; (count < 0 || i < count) && result.next(); i++)
        {
            builder.append(formatRow(result, rowFormat, format));
        }

        builder.append(getFooter(result, format));
    }
}
