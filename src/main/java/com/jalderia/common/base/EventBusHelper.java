/*
 * The base activity and fragment call both methods while creating a screen. Both walk the class
 * chain upward, so a subclass picks up the subscribers and binders of its app superclasses.
 */
package com.jalderia.common.base;

import android.view.View;

import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import butterknife.Unbinder;

/**
 * Tells whether a class (or a superclass in the app) has EventBus @Subscribe methods; binds a
 * screen's views through its ButterKnife X_ViewBinding class (as ButterKnife.bind does).
 */
final class EventBusHelper {
    private EventBusHelper() {
    }

    static boolean hasSubscriber(Class<?> clazz) {
        // The walk stops at classes whose names start with android or java, so only app classes
        // are scanned. getDeclaredMethods also finds private methods.
        for (Class<?> c = clazz; c != null && !c.getName().startsWith("android") && !c.getName().startsWith("java"); c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    static Unbinder bind(Object target, View source) {
        for (Class<?> c = target.getClass(); c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            try {
                // The binder's constructor takes the exact class and the root view. When a
                // subclass has no binder of its own, the loop moves on to the nearest superclass
                // that has one.
                Constructor<?> ctor = Class.forName(c.getName() + "_ViewBinding").getConstructor(c, View.class);
                return (Unbinder) ctor.newInstance(target, source);
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                // try the superclass
            } catch (ReflectiveOperationException e) {
                // A binder that exists but fails is rethrown with its underlying cause rather than
                // skipped.
                throw new RuntimeException("binding " + c.getName(), e.getCause() != null ? e.getCause() : e);
            }
        }
        // EMPTY signals that nothing was bound; the base classes skip unbinding it.
        return Unbinder.EMPTY;
    }
}
