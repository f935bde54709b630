/*
 * Builds an indented text dump of a node graph as RogGraphVisitor callbacks arrive.
 * beginFieldVisit and endFieldVisit bracket each node's fields by adding and removing the node in
 * visited. The size of visited sets the indent depth and also lets visitField detect references
 * back to an open ancestor. extraIndents adds levels for array elements and for the dump metadata
 * block, and getString returns the text built so far.
 */
package com.prilavia.rog.impl;

import com.prilavia.util.UtlTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ToStringVisitor extends RogGraphVisitor {

	/**
	 * In the four-argument constructor this is the caller's builder, so output is appended after
	 * any text it already holds.
	 */
	private final StringBuilder sb;
	/**
	 * Holds the nodes whose fields are currently open; when it is empty, the next beginFieldVisit
	 * is for the top-level node.
	 */
	private final LinkedHashSet<RogNode> visited = new LinkedHashSet<RogNode>();
	/**
	 * Lazily built cache in which index n holds the indent string for depth n.
	 */
	private final ArrayList<String> indents = new ArrayList<String>();	
	/**
	 * Used as a stack: each pushed entry adds one indent level after the depth indent.
	 */
	private Deque<String> extraIndents = new LinkedList<String>();
	private final String header;
	private final String indent;
	
	
	/* members */
	private boolean printCollectionContents = true;
	private boolean dump = true;
	
	/* constructor */
	ToStringVisitor() {
		// Default setup has no header, a two-space indent, and no metadata dump.
		sb = new StringBuilder();
		dump = false;
		header = "";
		indent = "  ";
	}
	
	/* constructor */
	ToStringVisitor(StringBuilder sb, boolean dump, String header, String indent)
	{
	    this.sb = sb;
		this.dump = dump;
	    this.header = header;
	    this.indent = indent;
	}
	

	@Override
	public void beginFieldVisit(RogNode node) {
		// On first call, print out class and String of top level node
		if (visited.isEmpty()) {
			// Only the root writes its own class and id here; nested nodes had theirs written by
			// visitField before descending.
			sb.append(node.getClass().getSimpleName())
			  .append("[id=").append(node.getId()).append("]{");
		}
		visited.add(node);
	}
	
	private final void startNewField() {		
		newLineIndent();
	}

	private final void newLineIndent() {
		sb.append("\n");
		indent();
	}
	
	@Override
	public void endFieldVisit(RogNode node) {
		// The node is removed first, so the metadata and the closing brace are indented at the
		// enclosing depth, plus the pushed extra indent for the metadata lines.
		visited.remove(node);
		if (dump) {
			// Begin new field section under indentation
			extraIndents.push(indent);			
			startNewField();			
			sb.append("id=")
				.append(node.getId());
			startNewField();
			sb.append("inStore=")
				.append(node.getBinding() != null);
			startNewField();
			sb.append("graphId=")
				.append(node.getGraphId());
			if (node.getParentId() != null) {
				startNewField();
				sb.append("parentId=" + node.getParentId());
			}
			startNewField();
			extraIndents.pop();
		}
		newLineIndent();
		sb.append("}");
	}

	@Override
	public boolean visitField(RogNode parent, String fieldName, RogNode container) {
		// Null child nodes produce no output at all.
		if (container == null) {
			return false;
		}
		startNewField();
		sb.append(fieldName);
		if (fieldName != null && fieldName.length() > 0) {
			sb.append(" ");
		}
		sb.append("(")
			.append(container.getClass().getSimpleName())
			.append("[id=").append(container.getId()).append("]")
			.append(")");
	
		// at this point we know the container is not null
		if (container == parent) {
			sb.append("=self");
			return false;
		} else if(visited.contains(container)) {
			sb.append("=circular_ref[" + container.getId() +"]");
			return false;
		} else {
			if (container instanceof Collection && ((Collection<?>)container).isEmpty()) {
				final Collection<?> collection = (Collection<?>)container;
				if (collection.isEmpty()) {
					sb.append(" (empty)");
					return false;
				} else {
					if (!printCollectionContents) {
						sb.append(" (size: ").append(collection.size()).append(")");
						return false;
					} else {
						sb.append(" (empty)");
						return false;
					}
				}
			}
			if (container instanceof Map) {
				final Map<?,?> map = (Map<?,?>)container;
				if (map.isEmpty()) {
					sb.append(" (empty)");
					return false;
				} else {
					if (!printCollectionContents) {
						sb.append(" (size: ").append(map.size()).append(")");
						return false;
					}
				}				
			}
		}

		// The matching "}" is written by endFieldVisit once this child's fields are done.
		sb.append("{");
		return true;					
	}


	@Override
	public boolean visitField(RogNode parent, String fieldName, Object field) {
		if( field == null) {
			return false;
		}
		startNewField();
		sb.append(fieldName);
		if (fieldName != null && fieldName.length() > 0) {
			sb.append(" ");
		}
		sb.append("(")
			.append(field.getClass().getSimpleName())
			.append(")");

		sb.append("=");
		// Arrays are written element by element with their own braces, so the generic toString
		// below is skipped.
		if( field.getClass().isArray() ) {
			handleArray(parent, fieldName, field);			
			return false;
		}
		
		// Dates go through UtlTime.format instead of Date.toString.
		if( field instanceof Date ) { 
			sb.append(UtlTime.format((Date)field));
		} else if (field instanceof Character) {
			sb.append(((Character)field).charValue());
		} else {			
			sb.append(field.toString());
		}
		return false;
	}

	/**
	 * Example: an int[] of {3, 4} appends "={", then on two lines one indent deeper "[0]
	 * (Integer)=3" and "[1] (Integer)=4", and then "}" on its own line at the current indent.
	 */
	private final void handleArray(RogNode parent, String fieldName, Object array) {
		List<?> list = arrayToList(array);
		if( list.isEmpty()) {
			sb.append(" (empty)");
			return;
		} else if (!printCollectionContents) {
			sb.append(" (size: ").append(list.size()).append(")");
			return;
		} else {
			sb.append("{");
			extraIndents.push(indent);
		    for( int i=0; i<list.size(); i++ ) {
		    	Object o = list.get(i);
			    if( o instanceof RogNode ) {
					visitField(parent, "[" + i + "]", (RogNode)o);
			    } else {
					visitField(parent, "[" + i + "]", o);
			    }
		    }
		    extraIndents.pop();
		    newLineIndent();
		    sb.append("}");
		}		
	}
	
	public String getString() {
		return sb.toString();
	}
	
	/**
	 * Creates indentations up to the current level
	 */
	private final void indent() {		
		// Create next indent lines if we need to
		while (indents.size() <= visited.size()) {
			if (indents.isEmpty()) {
				if (dump) indents.add(header + indent);
				else indents.add(header);
			}
			else indents.add(indents.get(indents.size() - 1) + indent);								
		}
		
		// Print out current indent
		sb.append(indents.get(visited.size()));
		// Extra indents follow the depth indent, one per pushed entry.
		for (String extra : extraIndents)
			sb.append(extra);
	}

	/**
	 * Converts an array to a list.
	 * 
	 * @param o An array 
	 * @return A list that can be iterated
	 */
	private List<?> arrayToList(Object o)
	{        
        if (!o.getClass().isArray())
            throw new IllegalArgumentException("Not an array:" + o.getClass());
        
        Class<?> paramClass = o.getClass().getComponentType();
        // Primitive arrays cannot be cast to Object[], so each primitive element type is boxed
        // into its wrapper array. Arrays of any object type go straight to Arrays.asList at the
        // end.
        if (paramClass == int.class)
        {
            int[] p = (int[]) o;
            Integer[] rc = new Integer[p.length];
            for (int i=0; i<p.length; i++)
                rc[i] = p[i];
            return Arrays.asList(rc);
        }
        else if (paramClass == boolean.class)
        {
            boolean[] p = (boolean[]) o;
            Boolean[] rc = new Boolean[p.length];
            for (int i=0; i<p.length; i++)
                rc[i] = p[i];
            return Arrays.asList(rc);
        }
        else if (paramClass == double.class)
        {
            double[] p = (double[]) o;
            Double[] rc = new Double[p.length];
            for (int i=0; i<p.length; i++)
                rc[i] = p[i];
            return Arrays.asList(rc);
        }
        else if (paramClass == float.class)
        {
            float[] p = (float[]) o;
            Float[] rc = new Float[p.length];
            for (int i=0; i<p.length; i++)
                rc[i] = p[i];
            return Arrays.asList(rc);
        }
        else if (paramClass == long.class)
        {
            long[] p = (long[]) o;
            Long[] rc = new Long[p.length];
            for (int i=0; i<p.length; i++)
                rc[i] = p[i];
            return Arrays.asList(rc);
        }
        else if (paramClass == byte.class)
        {
            byte[] p = (byte[]) o;
            Byte[] rc = new Byte[p.length];
            for (int i=0; i<p.length; i++)
                rc[i] = p[i];
            return Arrays.asList(rc);
        }
        else if (paramClass == short.class)
        {
            short[] p = (short[]) o;
            Short[] rc = new Short[p.length];
            for (int i=0; i<p.length; i++)
                rc[i] = p[i];
            return Arrays.asList(rc);
        }
        else if (paramClass == char.class)
        {
            char[] p = (char[]) o;
            Character[] rc = new Character[p.length];
            for (int i=0; i<p.length; i++)
                rc[i] = p[i];
            return Arrays.asList(rc);
        }
        else
        {
            return Arrays.asList((Object[]) o);
        }			
	}	
}
