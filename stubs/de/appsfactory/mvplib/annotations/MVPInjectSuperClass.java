// Stand-in for the in-house MVP library (de.appsfactory.mvplib), which no registry serves; written from its callers.
package de.appsfactory.mvplib.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * On a class: {@link de.appsfactory.mvplib.injection.MVPInjector#inject} also fills the
 * {@link MVPInject} fields declared in its superclasses. Without it only the fields declared in
 * the target's own class are injected.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MVPInjectSuperClass {
}
