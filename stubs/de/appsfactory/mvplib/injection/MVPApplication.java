// Stand-in for the in-house MVP library (de.appsfactory.mvplib), which no registry serves; written from its callers.
package de.appsfactory.mvplib.injection;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

/**
 * Application that holds the registry of singletons: one creator per class, registered in
 * {@link #registerInjections()}; each instance is created on its first request and then reused.
 */
public abstract class MVPApplication extends Application {

    private static MVPApplication sInstance;

    private final Map<Class<?>, MVPInstanceCreator<?>> mCreators = new HashMap<>();
    private final Map<Class<?>, Object> mInstances = new HashMap<>();

    public MVPApplication() {
        sInstance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerInjections();
    }

    /**
     * Registers the creators with {@link #addSingleton}; called from {@link #onCreate()}.
     */
    protected abstract void registerInjections();

    /**
     * Registers the creator for {@code cls}. A later registration for the same class replaces the
     * earlier one.
     */
    public synchronized <T> void addSingleton(Class<T> cls, MVPInstanceCreator<T> creator) {
        mCreators.put(cls, creator);
        mInstances.remove(cls);
    }

    /**
     * Returns the instance registered for {@code cls}, creating it with this application as
     * context on the first call.
     *
     * @throws RuntimeException when no creator is registered for {@code cls}
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T getSingleton(Class<T> cls) {
        if (mInstances.containsKey(cls)) {
            return (T) mInstances.get(cls);
        }
        MVPInstanceCreator<T> creator = (MVPInstanceCreator<T>) mCreators.get(cls);
        if (creator == null) {
            throw new RuntimeException("No instance creator registered for " + cls.getName());
        }
        T instance = creator.create(this);
        mInstances.put(cls, instance);
        return instance;
    }

    /**
     * The most recently constructed application, used when no context is at hand.
     */
    static MVPApplication getInstance() {
        return sInstance;
    }
}
