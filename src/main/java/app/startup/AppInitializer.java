/*
 * Runs androidx.startup-style initializers. discoverComponents scans manifest metadata for keys
 * whose value equals the startup authority string, and initializes each discovered Initializer
 * class. initializeComponent instantiates a component reflectively, initializes its dependencies
 * depth-first, then caches the result of create in initialized so each component is built once per
 * AppInitializer. The set passed down the recursion holds components currently being built, which
 * is how cycles are caught, and getInstance shares a single instance.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import applock.lockapp.fingerprintlockapp.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppInitializer {
  public static final Object lock;
  public static volatile AppInitializer instance;
  public final Context context;
  public final HashSet discovered;
  public final HashMap initialized;

  static {
    lock = new Object();
  }

  public AppInitializer(Context context) {
    // Keeps the application context so the singleton does not hold on to an Activity.
    this.context = context.getApplicationContext();
    discovered = new HashSet();
    initialized = new HashMap();
  }

  public static AppInitializer getInstance(Context context) {
    // Double-checked locking; instance is volatile so other threads see the fully built object.
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          instance = new AppInitializer(context);
        }
      }
    }
    return instance;
  }

  public final <T> T initializeComponent(Class<? extends Initializer<?>> component, Set<Class<?>> prevCheckList) {
    boolean traceEnabled = androidx.tracing.Trace.isEnabled();
    Object o;
    try {
      if (traceEnabled) {
        Trace.beginSection(component.getSimpleName());
      }
      // A component already in prevCheckList is still on the current call path, for example A
      // depends on B which depends on A, so it is reported as a cycle.
      if (!prevCheckList.contains(component)) {
        if (!initialized.containsKey(component)) {
          prevCheckList.add(component);
          try {
            Initializer<?> initializer = (Initializer) component.getDeclaredConstructor().newInstance();

            List deps = initializer.dependencies();
            if (!deps.isEmpty()) {
              for (Class depClass : (List<Class>) deps) {
                // Already-initialized dependencies are skipped; the rest recurse with the same
                // set, so cycles that span several levels are seen.
                if (!initialized.containsKey(depClass)) {
                  this.initializeComponent(depClass, prevCheckList);
                }
              }
            }

            Object obj = initializer.create(context);
            prevCheckList.remove(component);
            initialized.put(component, obj);
            o = obj;
          } catch (Throwable e) {
            throw new StartupException(e);
          }
        } else {
          o = initialized.get(component);
        }
      } else {
        String msg = String.format("Cannot initialize %s. Cycle detected.", new Object[]{component.getName()});
        throw new IllegalStateException(msg);
      }
    } finally {
      Trace.endSection();
    }

    return (T) o;
  }

  public final void discoverComponents(Bundle metadata) {
    String startupProviderAuthority = context.getString(R.string.androidx_startup);
    try {
      HashSet<Class<?>> checkedComponentSet;
      if (metadata != null) {
        checkedComponentSet = new HashSet<>();
        for (String key : metadata.keySet()) {
          // Only entries whose value equals the authority string count; a Class.forName failure
          // becomes a StartupException.
          if (startupProviderAuthority.equals(metadata.getString(key, null))) {
            Class<?> keyClass = Class.forName(key);
            if (Initializer.class.isAssignableFrom(keyClass)) {
              this.discovered.add(keyClass);
            }
          }
        }

        for (Class componentClass : (HashSet<Class>) discovered) {
          initializeComponent(componentClass, checkedComponentSet);
        }
        return;
      }

      return;
    } catch (ClassNotFoundException e) {
      throw new StartupException(e);
    }

  }

}
