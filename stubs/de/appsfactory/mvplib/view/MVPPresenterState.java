// Stand-in for the in-house MVP library (de.appsfactory.mvplib), which no registry serves; written from its callers.
package de.appsfactory.mvplib.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import de.appsfactory.mvplib.annotations.MVPIncludeToState;
import de.appsfactory.mvplib.presenter.MVPPresenter;

/**
 * Writes the {@link MVPIncludeToState} fields of a presenter to a saved-state bundle and puts them
 * back into a new presenter. Observable holders keep their instance and get the saved value; other
 * fields are set. Values that a bundle can't hold safely (not a primitive, String or Parcelable)
 * are not saved.
 */
final class MVPPresenterState {

    private static final String KEY = "de.appsfactory.mvplib.presenter.state";

    private MVPPresenterState() {
    }

    static void save(MVPPresenter presenter, Bundle outState) {
        if (presenter == null || outState == null) {
            return;
        }
        Bundle state = new Bundle();
        for (Class<?> cls = presenter.getClass(); cls != null && cls != MVPPresenter.class; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                if (!field.isAnnotationPresent(MVPIncludeToState.class) || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    put(state, key(field), unwrap(field.get(presenter)));
                } catch (IllegalAccessException ignored) {
                    // not readable: not saved
                }
            }
        }
        outState.putBundle(KEY, state);
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    static void restore(MVPPresenter presenter, Bundle savedState) {
        Bundle state = savedState != null ? savedState.getBundle(KEY) : null;
        if (presenter == null || state == null) {
            return;
        }
        state.setClassLoader(presenter.getClass().getClassLoader());
        for (Class<?> cls = presenter.getClass(); cls != null && cls != MVPPresenter.class; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                String key = key(field);
                if (!field.isAnnotationPresent(MVPIncludeToState.class) || !state.containsKey(key)) {
                    continue;
                }
                Object value = state.get(key);
                try {
                    field.setAccessible(true);
                    Object current = field.get(presenter);
                    if (current instanceof ObservableBoolean) {
                        ((ObservableBoolean) current).set((Boolean) value);
                    } else if (current instanceof ObservableInt) {
                        ((ObservableInt) current).set((Integer) value);
                    } else if (current instanceof ObservableLong) {
                        ((ObservableLong) current).set((Long) value);
                    } else if (current instanceof ObservableFloat) {
                        ((ObservableFloat) current).set((Float) value);
                    } else if (current instanceof ObservableField) {
                        ((ObservableField<Object>) current).set(value);
                    } else if (!Modifier.isFinal(field.getModifiers())) {
                        field.set(presenter, value);
                    }
                } catch (IllegalAccessException | IllegalArgumentException | ClassCastException ignored) {
                    // type changed or not writable: keep the new presenter's value
                }
            }
        }
    }

    private static String key(Field field) {
        return field.getDeclaringClass().getName() + "." + field.getName();
    }

    private static Object unwrap(Object value) {
        if (value instanceof ObservableBoolean) {
            return ((ObservableBoolean) value).get();
        } else if (value instanceof ObservableInt) {
            return ((ObservableInt) value).get();
        } else if (value instanceof ObservableLong) {
            return ((ObservableLong) value).get();
        } else if (value instanceof ObservableFloat) {
            return ((ObservableFloat) value).get();
        } else if (value instanceof ObservableField) {
            return ((ObservableField<?>) value).get();
        }
        return value;
    }

    private static void put(Bundle state, String key, Object value) {
        if (value instanceof Boolean) {
            state.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            state.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            state.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            state.putFloat(key, (Float) value);
        } else if (value instanceof Double) {
            state.putDouble(key, (Double) value);
        } else if (value instanceof String) {
            state.putString(key, (String) value);
        } else if (value instanceof Parcelable) {
            state.putParcelable(key, (Parcelable) value);
        }
    }
}
