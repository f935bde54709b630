/*
 * An annotation processor that handles the Persist annotation in each compilation round. When
 * debug tracing is on, it prints to standard out the annotation types and root elements it
 * received. It then issues a compiler warning on every element annotated with Persist. Both return
 * paths in process return false, so the processor never claims the annotation and other processors
 * still see it. Once the aborted flag is set, every later round returns false at once.
 */
package com.prilavia.adm.annotations;

import com.prilavia.root.RootConfig;
import com.prilavia.trace.Tracer;

import java.util.Iterator;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.annotation.processing.SupportedSourceVersion;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.tools.Diagnostic;

/**
 * An annotation processor for ADM
 */
@SupportedAnnotationTypes("com.prilavia.adm.annotations.Persist")
@SupportedSourceVersion(SourceVersion.RELEASE_7)
public final class Processor
    extends AbstractProcessor
{
	// Configuration / Tracers
	private final Tracer tracer = 
		RootConfig.ObjectConfig.createTracer(RootConfig.ObjectConfig.get("nv.adm.annotations.processor"));
	
	// State 
	private boolean aborted = false;
	/**
	 * Counts rounds for the trace banners only; it is incremented inside the debug check, so it
	 * stays at zero when debug tracing is off.
	 */
	private int round;
	
	// Utility to issue warnings
	private final void warning(String msg, Element elem) {		
		// Attaching the element makes the compiler report the warning at that element's source
		// position, not as a detached message.
		processingEnv.getMessager().printMessage(Diagnostic.Kind.WARNING, msg, elem);
	}
	
	// Utility to detect the presence of the @Persist annotation
	private final boolean containsPersist(Set<? extends TypeElement> annotations) 
	{
		for (Iterator<? extends TypeElement> iter = annotations.iterator(); iter.hasNext();) 
		{
			TypeElement te = iter.next();
			// Matches the annotation type by its fully qualified name string, so only the exact
			// Persist type counts and same-named types in other packages do not.
			if (te.toString().equals(Persist.class.getName())) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) 
	{
		// If we're aborted just return always returning false (for subsequent rounds)
		if (aborted) {
			return false;
		}
		
		// Instrument processor rounds
		if (tracer.debug) {
		    (System.out).println("\n***** X-ADM Annotation Processor - Round " + (++round) + " (" + (roundEnv.processingOver() ? "Final" : "Intermediate") + ") Start *****");
		}
		try 
		{
			// Instrument input parms
			StringBuffer sb = new StringBuffer("");
			// The description is built even when debug is off, but it is printed only under the
			// debug check below.
			sb.append("Received " + annotations.size() + " annotations for processing : {").append('\n');
			for (Iterator<? extends TypeElement> iter = annotations.iterator(); iter.hasNext();) 
            {
                sb.append("   " + iter.next()).append('\n');
            }
			sb.append("}").append('\n');
			    
			// Instrument round env
			Set<? extends Element> rootElements = roundEnv.getRootElements();
			sb.append('\n').append("Received " + rootElements.size() + " root element(s) for processing : {").append('\n');
			for (Iterator<? extends Element> iter = rootElements.iterator(); iter.hasNext();) 
            {
                sb.append("   " + iter.next()).append('\n');
            }
			sb.append("}").append('\n');
			if (tracer.debug) {
			    (System.out).println(sb.toString());
			}
						
			// Detect the use of @Persist annotations
			boolean containsPersist = containsPersist(annotations);            
			// Elements are looked up only when Persist was among this round's annotation types, so
			// rounds without it skip the query.
			if (containsPersist) {
			    Set<? extends Element> elems = roundEnv.getElementsAnnotatedWith(Persist.class);
			    for (Element elem : elems) {
			        warning("Persist annotations are not yet supported.", elem);
			    }
			}			
			// Returning false leaves Persist unclaimed, so the warning does not block any other
			// processor registered for it.
			return false;			
		}
		finally
        {
            // The finally block prints the end banner even if issuing a warning throws. It reuses
            // the number that the start banner incremented, so start and end lines match.
            if (tracer.debug) {
                (System.out).println("***** X-ADM Annotation Processor - Round " + round + " End *****\n");
            }
        }	
	}
}
