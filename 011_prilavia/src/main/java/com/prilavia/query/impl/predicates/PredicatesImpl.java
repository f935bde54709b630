/*
 * Builds and simplifies query predicates through one shared factory instance. The and, or and not
 * methods fold the ALWAYS_TRUE and ALWAYS_FALSE constants away. They return a bare child when only
 * one remains, so And and Or nodes are built only for two or more remaining children. Composite
 * nodes keep their children in a mutable list: regularize flattens it, prioritizeBy reorders it in
 * place, and getCost sums it. The create methods look up an operator and build a field predicate
 * only when that operator's kind matches the method.
 */
package com.prilavia.query.impl.predicates;

import com.google.common.collect.Lists;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.predicates.Predicate;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PredicatesImpl implements Predicates {
  /**
   * Created eagerly when the class loads and handed out by get; the private constructor keeps it
   * the only instance.
   */
  private static final PredicatesImpl instance = new PredicatesImpl();

  /**
   * Matches every input. It has no children, so its cost is zero and regularize and prioritizeBy
   * do nothing. The factory methods compare against it with equals to fold it out of And and to
   * collapse an Or.
   */
  public static final Predicate<Object> ALWAYS_TRUE = new PredicateBase<Object>() {
    @Override
    public boolean apply(Object input) {
      return true;
    }

    @Override
    public String toString() {
      return "ALWAYS_TRUE";
    }

    @Override
    public double getCost() {
      return 0.0;
    }

    @Override
    public void regularize() {}

    @Override
    public void prioritizeBy(Comparator<Predicate<?>> comparator) {}

  };

  /**
   * Matches no input; like ALWAYS_TRUE it is a childless constant, which the factory folds out of
   * Or and uses to collapse an And.
   */
  public static final Predicate<Object> ALWAYS_FALSE = new PredicateBase<Object>() {
    @Override
    public boolean apply(Object input) {
      return false;
    }

    @Override
    public String toString() {
      return "ALWAYS_FALSE";
    }

    @Override
    public double getCost() {
      return 0.0;
    }

    @Override
    public void regularize() {}

    @Override
    public void prioritizeBy(Comparator<Predicate<?>> comparator) {}
  };

  private PredicatesImpl() {}

  /**
   * Base for And, Or and Not: holds the children in insertion order, in a list that subclasses may
   * replace when regularizing.
   */
  public static abstract class CompositePredicate<T> extends PredicateBase<T> {
    protected List<Predicate<T>> childPredicates = Lists.newArrayList();
    private double cost = 0.0;
    private boolean costCalculated = false;

    public CompositePredicate(Predicate<T>... children) {
      for (Predicate<T> child : children) {
        childPredicates.add(child);
      }
    }

    public CompositePredicate(Collection<Predicate<T>> children) {
      for (Predicate<T> child : children) {
        childPredicates.add(child);
      }
    }

    public List<Predicate<T>> getChildPredicates() {
      return childPredicates;
    }

    public String toString() {
      return getClass().getSimpleName() + childPredicates;
    }

    /**
     * Sums the children's costs on the first call and returns the stored sum on later calls; for
     * example, children costing 1.5 and 2.0 give 3.5.
     */
    public double getCost() {
      if (!costCalculated) {
        cost = 0.0;
        for (Predicate<T> child : childPredicates) {
          cost += child.getCost();
        }
        costCalculated = true;
      }
      return cost;
    }

    @Override
    public void prioritizeBy(Comparator<Predicate<?>> comparator) {
      // Sorting is skipped for zero or one child; Collections.sort is stable, so children the
      // comparator ranks equal keep their order.
      if (childPredicates.size() > 1) {
        Collections.sort(childPredicates, comparator);
      }
      // Recurses so every nested composite is ordered too; children that are not PredicateBase
      // keep whatever inner order they have.
      for (Predicate<T> child : childPredicates) {
        if (child instanceof PredicateBase) {
          PredicateBase<T> childImpl = (PredicateBase<T>) child;
          childImpl.prioritizeBy(comparator);
        }
      }
    }

  }

  public static class Not<T> extends CompositePredicate<T> {

    private Predicate<T> child;

    private Not(Predicate<T> child) {
      // Passing the child to the composite constructor puts it in childPredicates, so getCost and
      // prioritizeBy see it; the separate field gives apply and getChild direct access.
      super(child);
      this.child = child;
    }

    public Predicate<T> getChild() {
      return child;
    }

    @Override
    public boolean apply(T value) {
      return !child.apply(value);
    }

    @Override
    public void regularize() {
      // Only the child is regularized; a Not over a Not stays as two levels.
      if (child instanceof PredicateBase) {
        ((PredicateBase) child).regularize();
      }
    }

  }

  public static class And<T> extends CompositePredicate<T> {

    /**
     * Built lazily on the first apply from the child list as it is at that moment.
     */
    private com.google.common.base.Predicate<T> googlePredicate = null;

    private And(Predicate<T>... children) {
      super(children);
    }

    private And(Collection<Predicate<T>> children) {
      super(children);
    }

    @Override
    public boolean apply(T value) {
      // Guava's and checks children in list order and stops at the first false, so the order set
      // by prioritizeBy affects how many children run.
      if (googlePredicate == null) {
        List<Predicate<T>> children = getChildPredicates();
        googlePredicate = com.google.common.base.Predicates.and(children);
      }
      return googlePredicate.apply(value);
    }

    public void regularize() {
      // Flattens nested And nodes into this one before regularizing the children, e.g. And(a,
      // And(b, c)) becomes And(a, b, c); Or and Not children stay as single children.
      childPredicates = extractAndChildren(this);
      for (Predicate<T> childPredicate : childPredicates) {
        if (childPredicate instanceof PredicateBase) {
          PredicateBase<T> childImpl = (PredicateBase<T>) childPredicate;
          childImpl.regularize();
        }
      }

    }

    /**
     * Recurses depth first and keeps the left-to-right order of the leaves.
     */
    private List<Predicate<T>> extractAndChildren(And<T> and) {
      List<Predicate<T>> andChildren = Lists.newArrayList();
      for (Predicate<T> andChild : and.getChildPredicates()) {
        if (andChild instanceof And) {
          List<Predicate<T>> grandchildren = extractAndChildren((And<T>) andChild);
          andChildren.addAll(grandchildren);
        } else {
          andChildren.add(andChild);
        }
      }
      return andChildren;
    }

  }

  public static class Or<T> extends CompositePredicate<T> {

    private com.google.common.base.Predicate<T> googlePredicate = null;

    private Or(Predicate<T>... children) {
      super(children);
    }

    private Or(Collection<Predicate<T>> children) {
      super(children);
    }

    @Override
    public boolean apply(T value) {
      // Like And, but Guava's or stops at the first child that returns true.
      if (googlePredicate == null) {
        List<Predicate<T>> children = getChildPredicates();
        googlePredicate = com.google.common.base.Predicates.or(children);
      }
      return googlePredicate.apply(value);
    }

    public void regularize() {
      // Flattens nested Or nodes, e.g. Or(a, Or(b, c)) becomes Or(a, b, c), then regularizes each
      // remaining child.
      childPredicates = extractOrChildren(this);
      for (Predicate<T> childPredicate : childPredicates) {
        if (childPredicate instanceof PredicateBase) {
          PredicateBase<T> childImpl = (PredicateBase<T>) childPredicate;
          childImpl.regularize();
        }
      }

    }

    private List<Predicate<T>> extractOrChildren(Or<T> or) {
      List<Predicate<T>> orChildren = Lists.newArrayList();
      for (Predicate<T> orChild : or.getChildPredicates()) {
        if (orChild instanceof Or) {
          List<Predicate<T>> grandchildren = extractOrChildren((Or<T>) orChild);
          orChildren.addAll(grandchildren);
        } else {
          orChildren.add(orChild);
        }
      }
      return orChildren;
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> Predicate<T> alwaysTrue() {
    // The cast works for any T because the constant's apply accepts any Object.
    return (Predicate<T>) ALWAYS_TRUE;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> Predicate<T> alwaysFalse() {
    return (Predicate<T>) ALWAYS_FALSE;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> Predicate<T> and(Predicate<T>... predicates) {
    // No arguments give the identity of and, which is true. A single argument is returned as-is
    // without any folding, and two or more go through the collection form.
    if (predicates.length == 0) {
      return alwaysTrue();
    } else if (predicates.length == 1) {
      return predicates[0];
    }
    return and(Lists.newArrayList(predicates));
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> Predicate<T> and(Collection<Predicate<T>> predicates) {
    if (predicates.isEmpty()) {
      return alwaysTrue();
    } else if (predicates.contains(ALWAYS_FALSE)) {
      return alwaysFalse();
    }
    // ALWAYS_TRUE children are dropped; e.g. [ALWAYS_TRUE, p] leaves [p] and returns p itself,
    // while [ALWAYS_TRUE, ALWAYS_TRUE] leaves nothing and returns alwaysTrue.
    List<Predicate<T>> preds = Lists.newArrayList();
    for (Predicate<T> predicate : predicates) {
      if (!predicate.equals(ALWAYS_TRUE)) {
        preds.add(predicate);
      }
    }
    if (preds.isEmpty()) {
      return alwaysTrue();
    } else if (preds.size() == 1) {
      return preds.get(0);
    } else {
      return new And<T>(preds);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> Predicate<T> or(Predicate<T>... predicates) {
    // Mirrors and: no arguments give the identity of or, which is false.
    if (predicates.length == 0) {
      return alwaysFalse();
    } else if (predicates.length == 1) {
      return predicates[0];
    } else {
      return or(Lists.newArrayList(predicates));
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> Predicate<T> or(Collection<Predicate<T>> predicates) {
    if (predicates.isEmpty()) {
      return alwaysFalse();
    } else if (predicates.contains(ALWAYS_TRUE)) {
      return alwaysTrue();
    } else {
      List<Predicate<T>> preds = Lists.newArrayList();
      for (Predicate<T> predicate : predicates) {
        if (!predicate.equals(ALWAYS_FALSE)) {
          preds.add(predicate);
        }
      }
      if (preds.isEmpty()) {
        return alwaysFalse();
      } else if (preds.size() == 1) {
        return preds.get(0);
      } else {
        return new Or<T>(preds);
      }
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> Predicate<T> not(Predicate<T> predicate) {
    // The two constants are inverted directly; any other predicate is wrapped, and double negation
    // is not removed.
    if (predicate.equals(ALWAYS_TRUE)) {
      return alwaysFalse();
    } else if (predicate.equals(ALWAYS_FALSE)) {
      return alwaysTrue();
    } else {
      return new Not<T>(predicate);
    }
  }

  @Override
  public <REC, T> Predicate<REC> createUnary(IdxField<REC, T> field, PredicateOperators oper) {
    // The lookup result must be the operator subtype matching this method, else
    // IllegalArgumentException is thrown; the other three create methods follow the same pattern.
    PredicateOperator operator = PredicateOperator.lookup(oper);
    if (!(operator instanceof PredicateOperator.UnaryOperator)) {
      throw new IllegalArgumentException("This operator [" + oper + "] does not take any values");
    }
    PredicateOperator.UnaryOperator unaryOperator = (PredicateOperator.UnaryOperator) operator;
    return new FieldPredicate.UnaryFieldPredicate<REC, T>(field, unaryOperator);
  }

  @Override
  public <REC, T> Predicate<REC> createBinary(IdxField<REC, T> field, PredicateOperators oper, T value) {
    PredicateOperator operator = PredicateOperator.lookup(oper);
    if (!(operator instanceof PredicateOperator.BinaryOperator)) {
      throw new IllegalArgumentException("This operator [" + oper + "] takes more than one value");
    }
    PredicateOperator.BinaryOperator binaryOperator = (PredicateOperator.BinaryOperator) operator;
    return new FieldPredicate.BinaryFieldPredicate<REC, T>(field, binaryOperator, value);
  }

  @Override
  public <REC, T> Predicate<REC> createTernary(IdxField<REC, T> field, PredicateOperators oper, T lowValue, T highValue) {
    PredicateOperator operator = PredicateOperator.lookup(oper);
    if (!(operator instanceof PredicateOperator.TernaryOperator)) {
      throw new IllegalArgumentException("This operator [" + oper + "] does not take a lowValue and highValue");
    }
    PredicateOperator.TernaryOperator ternaryOperator = (PredicateOperator.TernaryOperator) operator;
    return new FieldPredicate.TernaryFieldPredicate<REC, T>(field, ternaryOperator, lowValue, highValue);
  }

  @Override
  public <REC, T> Predicate<REC> createNary(IdxField<REC, T> field, PredicateOperators oper, Collection<T> values) {
    PredicateOperator operator = PredicateOperator.lookup(oper);
    if (!(operator instanceof PredicateOperator.NaryOperator)) {
      throw new IllegalArgumentException("This operator [" + oper + "] takes many values.");
    }
    PredicateOperator.NaryOperator naryOperator = (PredicateOperator.NaryOperator) operator;
    return new FieldPredicate.NaryFieldPredicate<REC, T>(field, naryOperator, values);
  }

  /**
   * Returns the shared factory instance.
   */
  public static PredicatesImpl get() {
    return instance;
  }

}
