// Stand-in for the in-house MVP library (de.appsfactory.mvplib), which no registry serves; written from its callers.
package de.appsfactory.mvplib.injection;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import de.appsfactory.mvplib.annotations.MVPInject;
import de.appsfactory.mvplib.annotations.MVPInjectSuperClass;

/**
 * Field injection from the {@link MVPApplication} registry.
 */
public final class MVPInjector {

    private MVPInjector() {
    }

    /**
     * Sets every {@link MVPInject} field declared in the target's class (and in its superclasses
     * when the class carries {@link MVPInjectSuperClass}) to the singleton registered for the
     * field's type.
     *
     * @param context any context of the app; its application context holds the registry
     * @throws RuntimeException when a field's type has no creator; the fields that could be
     *                          resolved are set all the same
     */
    public static void inject(Context context, Object target) {
        MVPApplication application = findApplication(context);
        Class<?> targetClass = target.getClass();
        boolean withSuperClasses = targetClass.isAnnotationPresent(MVPInjectSuperClass.class);

        List<String> missing = new ArrayList<>();
        RuntimeException firstError = null;
        for (Class<?> cls = targetClass; cls != null && cls != Object.class;
             cls = withSuperClasses ? cls.getSuperclass() : null) {
            for (Field field : cls.getDeclaredFields()) {
                if (!field.isAnnotationPresent(MVPInject.class) || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    Object value = application.getSingleton(field.getType());
                    field.setAccessible(true);
                    field.set(target, value);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Cannot inject " + field, e);
                } catch (RuntimeException e) {
                    missing.add(field.getType().getName());
                    if (firstError == null) {
                        firstError = e;
                    }
                }
            }
        }
        if (firstError != null) {
            throw new RuntimeException("Injection into " + targetClass.getName() + " failed for " + missing, firstError);
        }
    }

    private static MVPApplication findApplication(Context context) {
        Context appContext = context != null ? context.getApplicationContext() : null;
        if (appContext instanceof MVPApplication) {
            return (MVPApplication) appContext;
        }
        if (context instanceof MVPApplication) {
            return (MVPApplication) context;
        }
        MVPApplication application = MVPApplication.getInstance();
        if (application == null) {
            throw new RuntimeException("No MVPApplication to inject from");
        }
        return application;
    }
}
