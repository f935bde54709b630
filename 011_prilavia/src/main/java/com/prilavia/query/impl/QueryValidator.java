/*
 * Checks a parsed SQL statement tree against a narrow supported subset and throws
 * QueryParseException at the first construct it rejects, carrying the offending node's source
 * offset. validateSelect is the entry point: it requires a cursor over a single SELECT with at
 * least one result column and a non-empty FROM list of schema-less base tables, then checks the
 * WHERE clause and rejects WINDOW. validateCondition recurses through NOT and binary logical
 * nodes; at each leaf comparison it sends the left side to validateColumn and the right side to
 * validateConstant. Node kinds are told apart only by numeric node type codes, and any code not
 * listed is rejected.
 */
package com.prilavia.query.impl;

import com.akiban.sql.StandardException;
import com.akiban.sql.parser.AggregateNode;
import com.akiban.sql.parser.BetweenOperatorNode;
import com.akiban.sql.parser.BinaryLogicalOperatorNode;
import com.akiban.sql.parser.BinaryRelationalOperatorNode;
import com.akiban.sql.parser.CastNode;
import com.akiban.sql.parser.CursorNode;
import com.akiban.sql.parser.FromBaseTable;
import com.akiban.sql.parser.FromList;
import com.akiban.sql.parser.FromTable;
import com.akiban.sql.parser.InListOperatorNode;
import com.akiban.sql.parser.LikeEscapeOperatorNode;
import com.akiban.sql.parser.NotNode;
import com.akiban.sql.parser.ResultColumn;
import com.akiban.sql.parser.ResultColumnList;
import com.akiban.sql.parser.ResultSetNode;
import com.akiban.sql.parser.RowConstructorNode;
import com.akiban.sql.parser.SelectNode;
import com.akiban.sql.parser.StatementNode;
import com.akiban.sql.parser.TableName;
import com.akiban.sql.parser.UnaryComparisonOperatorNode;
import com.akiban.sql.parser.ValueNode;
import com.akiban.sql.parser.ValueNodeList;
import com.akiban.sql.types.DataTypeDescriptor;
import com.google.common.base.Strings;
import com.google.common.collect.Sets;
import com.prilavia.query.QueryParseException;

import java.util.Set;

public class QueryValidator {
	
	/**
	 * Lookup is case-sensitive, unlike the COUNT(*) check in validateColumn, which ignores case.
	 */
	private static final Set<String> supportedAggregates = Sets.newHashSet("COUNT", "MIN", "MAX", "SUM", "AVG");

	public void validate() {

	}
	
	/**
	 * Checks run in a fixed order (columns, FROM, WHERE, WINDOW), so the error reported is the
	 * first failure in that order, not necessarily the first one in the query text.
	 */
	public void  validateSelect(StatementNode stmt) throws StandardException{
		// 147: cursor node
		if (stmt.getNodeType() != 147) {
			throw new QueryParseException("Only SELECT statements are supported.", 0);
		}
		CursorNode cursor = (CursorNode) stmt;
		ResultSetNode resultSet = cursor.getResultSetNode();
		// 129: select node
		if (resultSet.getNodeType() != 129) {
			throw new QueryParseException("Only SELECT statements are supported.", 0);
		}
		SelectNode select = (SelectNode) resultSet;
		ResultColumnList resultColumns = select.getResultColumns();
		int numColumns = resultColumns.size();
		if (numColumns == 0) {
			throw new QueryParseException("No columns were selected.", resultColumns.getBeginOffset());
		}
		for (int i=0; i<numColumns; ++i) {
			ResultColumn resultColumn = resultColumns.get(i);
			validateColumn(resultColumn);
		}
		FromList fromList = select.getFromList();
		if (fromList == null || fromList.size() == 0) {
			// A missing FROM list has no offset of its own, so the SELECT node's offset is
			// reported instead.
			int beginOffset = fromList == null ? select.getBeginOffset() : fromList.getBeginOffset();
			throw new QueryParseException("No FROM clause was specified", beginOffset);
		}
		int numTables = fromList.size();
		for (int i=0; i<numTables; ++i) {
			FromTable fromTable = fromList.get(i);
			// 135: base table
			if (fromTable.getNodeType() != 135) {
				throw new QueryParseException("May only select FROM query aliases", fromTable.getBeginOffset());
			}
			FromBaseTable fromBaseTable = (FromBaseTable) fromTable;
			TableName fromTableName = fromBaseTable.getTableName();
			String schemaName = fromTableName.getSchemaName();
			// A null schema and an empty schema name are both accepted; any other schema is
			// rejected.
			if (!Strings.isNullOrEmpty(schemaName)) {
				throw new QueryParseException("A schema may not be specified when SELECTing FROM a repository alias",
					fromBaseTable.getBeginOffset());
			}
		}
		ValueNode where = select.getWhereClause();
		if (where != null) {
			validateCondition(where);
		}
		if (select.getWindows() != null){
			throw new QueryParseException("WINDOW functions are not currently supported.", select.getWindows().getBeginOffset());
		}
	}
	
	
	/**
	 * Recursion depth follows the nesting of AND, OR and NOT in the WHERE clause; any node type
	 * not listed falls to the default error.
	 */
	private void validateCondition(ValueNode condition) {
		switch (condition.getNodeType()) {
			// unary comparisons
			case 24:
			case 25:
				UnaryComparisonOperatorNode unaryOperator = (UnaryComparisonOperatorNode) condition;
				validateColumn(unaryOperator.getOperand());
				break;
			// NOT
			case 26:
				NotNode not = (NotNode) condition;
				ValueNode operand = not.getOperand();
				validateCondition(operand);
				break;
			// binary logical operators
			case 39:
			case 52:
				BinaryLogicalOperatorNode binaryLogicalOperator = (BinaryLogicalOperatorNode) condition;
				validateCondition(binaryLogicalOperator.getLeftOperand());
				validateCondition(binaryLogicalOperator.getRightOperand());
				break;
			// binary relational operators
			case 41:
			case 42:
			case 43:
			case 44:
			case 45:
			case 47:
				// The column must be on the left: in "5 = x", the constant 5 reaches
				// validateColumn and fails there.
				BinaryRelationalOperatorNode binaryOperator = (BinaryRelationalOperatorNode) condition;
				validateColumn(binaryOperator.getLeftOperand());
				validateConstant(binaryOperator.getRightOperand());
				break;
			// LIKE
			case 51:
				// The receiver is the matched column and the left operand is the pattern, which
				// must be a constant.
				LikeEscapeOperatorNode likeOperator = (LikeEscapeOperatorNode) condition;
				validateColumn(likeOperator.getReceiver());
				validateConstant(likeOperator.getLeftOperand());
				break;
			// BETWEEN
			case 53:
				BetweenOperatorNode between = (BetweenOperatorNode) condition;
				validateColumn(between.getLeftOperand());
				// Exactly two entries are read, the low bound first and then the high bound.
				ValueNodeList lowHighValues = between.getRightOperandList();
				validateConstant(lowHighValues.get(0));
				validateConstant(lowHighValues.get(1));
				break;
			// IN list
			case 55:
				InListOperatorNode in = (InListOperatorNode) condition;
				RowConstructorNode left = in.getLeftOperand();
				ValueNodeList leftList = left.getNodeList();
				// The left side is checked as a column through the first element of its row.
				validateColumn(leftList.get(0));
				RowConstructorNode rightIn = in.getRightOperandList();
				ValueNodeList rightList = rightIn.getNodeList();
				int rightSize = rightList.size();
				// Each value in the list must be a constant; an empty list passes this loop.
				for (int i=0; i<rightSize; ++i) {
					validateConstant(rightList.get(i));
				}
				break;
			case 56:
				throw new QueryParseException("The operator NOT BETWEEN is unsupported", condition.getBeginOffset());
			case 57:
				throw new QueryParseException("The operator NOT IN is unsupported", condition.getBeginOffset());
			default:
				throw new QueryParseException("Only conditions against class fields may be used in the WHERE clause", condition.getBeginOffset());
		}
	}
	

	/**
	 * Two node codes pass with no further checks, result columns are unwrapped to their
	 * expression, and aggregates must have a valid operand and a supported name.
	 */
	private void validateColumn(ValueNode expression) {
		int nodeType = expression.getNodeType();
		switch(nodeType) {
			case 16:
			case 62:
				// Nothing to verify
				break;
			// result column
			case 80:
				ResultColumn resultColumn = (ResultColumn) expression;
				validateColumn(resultColumn.getExpression());
				break;
			// aggregate
			case 115:
				AggregateNode agg = (AggregateNode) expression;
				String aggregateName = agg.getAggregateName();
				// COUNT(*) returns here, before both the operand check and the supported-name
				// check.
				if ("COUNT(*)".equalsIgnoreCase(aggregateName)){
					return;
				}
				// The operand is checked before the name: SUM(5) fails on its operand, while an
				// unlisted aggregate over a valid field fails on its name.
				validateColumn(agg.getOperand());
				if (!supportedAggregates.contains(aggregateName)){
					throw new QueryParseException(aggregateName + " is not a supported aggregate", expression.getBeginOffset());
				}
				break;
			default:
				throw new QueryParseException("Only classes or class fields may be used as query expressions", expression.getBeginOffset());
		}
	}

	/**
	 * Listed constant codes return at once, casts to DATE or TIMESTAMP are accepted when their
	 * operand is itself a valid constant, and every other node reaches the throw at the end.
	 */
	private void validateConstant(ValueNode constant) {
		int beginOffset = constant.getBeginOffset();
		switch(constant.getNodeType()) {
			// cast: only DATE and TIMESTAMP casts of constants are accepted
			case 60:
				CastNode castNode = (CastNode) constant;
				DataTypeDescriptor type = castNode.getType();
				String typeName = type.getTypeName();
				ValueNode castOperand = castNode.getCastOperand();
				// The type name comparison is case-sensitive.
				if (typeName.equals("DATE") || typeName.equals("TIMESTAMP")) {
					validateConstant(castOperand);
					return;
				}
				// Other cast types fall through to the error; when the cast node carries offset
				// -1, the offset of its operand is reported instead, for example for CAST('x' AS
				// INTEGER).
				if (beginOffset == -1) {
					beginOffset = castOperand.getBeginOffset();
				}
				break;
			// constant values
			case 61:
			case 67:
			case 68:
			case 69:
			case 70:
			case 71:
			case 74:
			case 75:
			case 77:
				return;
			default:
				break;
		}
		throw new QueryParseException("Only constants may be use in the right side of a condition", beginOffset);
	}

}
