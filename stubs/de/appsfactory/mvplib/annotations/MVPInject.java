// Stand-in for the in-house MVP library (de.appsfactory.mvplib), which no registry serves; written from its callers.
package de.appsfactory.mvplib.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field that {@link de.appsfactory.mvplib.injection.MVPInjector#inject} fills with the
 * singleton the application registered for the field's type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MVPInject {
}
