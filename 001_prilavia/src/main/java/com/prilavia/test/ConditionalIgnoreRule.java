package com.prilavia.test;

import org.junit.Assume;
import org.junit.rules.MethodRule;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.Statement;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;

/**
 * A JUnit rule that skips a test method annotated with {@link ConditionalIgnore} when its condition
 * is satisfied. The condition class may be a top level or static class (no-arg constructor) or an
 * inner class of the test (constructed with the test instance).
 */
public class ConditionalIgnoreRule implements MethodRule {
	/**
	 * A condition under which a test is ignored
	 */
	public interface IgnoreCondition {
		boolean isSatisfied();
	}

	/**
	 * Ignores the test method when the condition is satisfied
	 */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface ConditionalIgnore {
		Class<? extends IgnoreCondition> condition();
	}

	@Override
	public Statement apply(final Statement base, FrameworkMethod method, Object target) {
		ConditionalIgnore annotation = method.getAnnotation(ConditionalIgnore.class);
		if (annotation == null) {
			return base;
		}
		// Created once when the rule applies, but isSatisfied() is only asked when the test runs.
		final IgnoreCondition condition = createCondition(annotation.condition(), target);
		return new Statement() {
			@Override
			public void evaluate() throws Throwable {
				// A failed assumption makes JUnit report the test as skipped rather than failed.
				Assume.assumeTrue("Ignored by " + condition.getClass().getSimpleName(), !condition.isSatisfied());
				base.evaluate();
			}
		};
	}

	private static IgnoreCondition createCondition(Class<? extends IgnoreCondition> type, Object target) {
		try {
			// A non-static inner class's constructor takes the enclosing instance, so the test
			// object is passed and must be an instance of that enclosing class.
			if (type.isMemberClass() && !Modifier.isStatic(type.getModifiers())) {
				Constructor<? extends IgnoreCondition> constructor = type.getDeclaredConstructor(type.getEnclosingClass());
				// Lets private condition classes and constructors be used.
				constructor.setAccessible(true);
				return constructor.newInstance(target);
			}
			Constructor<? extends IgnoreCondition> constructor = type.getDeclaredConstructor();
			constructor.setAccessible(true);
			return constructor.newInstance();
		}
		catch (ReflectiveOperationException e) {
			// Reflection failures, such as no no-arg constructor, become unchecked so apply() need
			// not declare them.
			throw new IllegalArgumentException("Cannot create ignore condition " + type.getName() + " [" + e + "]", e);
		}
	}
}
