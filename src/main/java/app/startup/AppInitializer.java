/*
 * Runs the startup initializers declared in a metadata bundle and caches each result so each one
 * is created once. discoverAndInit picks the classes whose metadata value matches a string
 * resource and which implement Initializer, then hands each to doInit. doInit builds dependencies
 * first, depth-first, and tracks the chain in progress to catch cycles. It stores every result in
 * the initialized map so later requests reuse it. The singleton keeps only the application
 * context.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import com.elsanor.standbyios.standbymode.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppInitializer {
    public static volatile AppInitializer instance;
    public static final Object lock;

    public final Context applicationContext;
    public final HashSet discovered;
    public final HashMap initialized;

    static {
        lock = new Object();
    }

    public AppInitializer(Context context) {
        this.applicationContext = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the lock ensures only one is created; later calls ignore their context
     * argument.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverAndInit(Bundle metadata) {
        String providerValue = applicationContext.getString(R.string.androidx_startup);
        // A null bundle discovers and initializes nothing; a listed class that cannot be loaded
        // aborts with StartupException.
        if (metadata != null) {
            try {
                HashSet<Class> emittedSet = new HashSet<>();
                for (String key : metadata.keySet()) {
                    if (providerValue.equals(metadata.getString(key, null))) {
                        Class componentClass = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(componentClass)) {
                            discovered.add(componentClass);
                        }
                    }
                }
                for (Class clazz : (HashSet<Class>) discovered) {
                    doInit(clazz, emittedSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object doInit(Class clazz, HashSet resolving) {
        boolean traced = androidx.tracing.Trace.isEnabled();
        try {
            if (traced) {
                Trace.beginSection(clazz.getSimpleName());
            }
            // Example: if A depends on B and B on A, the nested call for A finds it in resolving
            // and throws IllegalStateException, which B's and then A's catch blocks each wrap in
            // StartupException.
            if (resolving.contains(clazz)) {
                // Format message
                String message = String.format("Cannot initialize %s. Cycle detected.", clazz.getName());
                throw new IllegalStateException(message);
            }
            Object result = null;
            // containsKey is used so an initializer that returned null still counts as done.
            if (!initialized.containsKey(clazz)) {
                resolving.add(clazz);
                try {
                    Initializer initializer = (Initializer) clazz.getDeclaredConstructor().newInstance();
                    List<Class> deps = initializer.dependencies();
                    if (!deps.isEmpty()) {
                        for (Class dep : deps) {
                            if (!initialized.containsKey(dep)) {
                                doInit(dep, resolving);
                            }
                        }
                    }
                    result = initializer.create(applicationContext);
                    // discoverAndInit passes one shared set to every doInit, and the cycle check
                    // runs before the cache check, so a finished class left in the set would be
                    // reported as a cycle when reached again, for example B discovered after being
                    // built as A's dependency.
                    resolving.remove(clazz);
                    initialized.put(clazz, result);
                } catch (Throwable t) {
                    throw new StartupException(t);
                }
            } else {
                result = initialized.get(clazz);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
