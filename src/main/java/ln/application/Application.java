/*
 * Keeps global static state for one application lifecycle: builders collected from service
 * providers, components created on first request, a stack of started components and the shared
 * cache. start must run before getApplicationComponent, which only answers while STARTING or
 * RUNNING. stop prepares and then stops components in reverse start order, clears everything but
 * the listeners and returns to EMPTY, so start can run again. Every state change is reported
 * synchronously to every listener.
 */
package ln.application;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.CopyOnWriteArrayList;

import ln.application.cache.Cache;
import ln.application.spi.ApplicationComponentBuilder;
import ln.application.spi.ApplicationComponentBuilderProviderService;

/**
 * Global access point of the application which boots, holds and terminates its application components and owns the application cache.
 *
 */
public final class Application {

    private static final Cache applicationCache = new Cache();
    /**
     * Not cleared by stop, so listeners stay attached across restarts; copy-on-write lets setState
     * iterate while another thread adds one.
     */
    private static final List<ApplicationStateListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Insertion order decides the order in which eager components start; a builder with a repeated
     * ID replaces the earlier one but keeps its position.
     */
    private static final Map<ApplicationComponentID, ApplicationComponentBuilder> builders = new LinkedHashMap<>();
    private static final Map<ApplicationComponentID, ApplicationComponent> components = new HashMap<>();
    /**
     * Used as a stack: push puts the newest on top and iteration starts at the top, which yields
     * reverse start order in stop.
     */
    private static final Deque<ApplicationComponent> startedComponents = new ArrayDeque<>();
    private static ApplicationState state = ApplicationState.EMPTY;

    private Application() {
    }

    public static Cache getApplicationCache() {
        return applicationCache;
    }

    public static void addApplicationStateListener(ApplicationStateListener listener) {
        listeners.add(listener);
    }

    public static synchronized void start() {
        setState(ApplicationState.CONFIGURING);
        for (ApplicationComponentBuilderProviderService provider : ServiceLoader.load(ApplicationComponentBuilderProviderService.class))
            for (ApplicationComponentBuilder builder : provider.createApplicationComponentBuilders())
                builders.put(builder.getApplicationComponentID(), builder);
        setState(ApplicationState.IDLE);
        setState(ApplicationState.STARTING);
        // A component that requests another one during its own start makes that one start and get
        // pushed first; in the tests, ASKING asks for ASKED, giving "start asked" before "start
        // asking".
        for (ApplicationComponentBuilder builder : builders.values())
            if (builder.isStartEager())
                getApplicationComponent(builder.getApplicationComponentID());
        setState(ApplicationState.RUNNING);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T extends ApplicationComponent> T getApplicationComponent(ApplicationComponentID id) {
        // Rejects requests in every other state, including CONFIGURING and anything after stop has
        // begun.
        if (state != ApplicationState.STARTING && state != ApplicationState.RUNNING)
            throw new IllegalComponentStateException("Application component " + id + " is not available while the application is " + state + "!");
        ApplicationComponentBuilder builder = builders.get(id);
        if (builder == null)
            throw new IllegalArgumentException("No application component has been registered for id " + id + "!");
        ApplicationComponent component = components.get(id);
        if (component == null) {
            component = builder.createApplicationComponentInstance();
            // Stored before start so that a request for itself made during its own start finds it
            // in STARTING and throws instead of recursing without end.
            components.put(id, component);
            component.start();
            // Pushed only after start returns, so components it requested are below it and are
            // stopped after it.
            startedComponents.push(component);
        } else if (component.getApplicationComponentState() == ApplicationComponentState.STARTING) {
            throw new IllegalComponentStateException("Application component " + id + " is requested while it is starting!");
        }
        // Unchecked: the caller picks T, and a mismatch only shows up as a ClassCastException at
        // the call site.
        return (T) component;
    }

    public static synchronized void stop() throws Exception {
        setState(ApplicationState.PREPARE_STOP);
        // Every component gets prepareStop before any of them gets stop.
        for (ApplicationComponent component : startedComponents)
            component.prepareStop();
        setState(ApplicationState.STOPPING);
        for (ApplicationComponent component : startedComponents)
            component.stop();
        setState(ApplicationState.DISPOSING);
        startedComponents.clear();
        components.clear();
        builders.clear();
        // Emptying the cache lets eager cache owners register their content again on the next
        // start without the duplicate-ID rejection.
        applicationCache.clear();
        setState(ApplicationState.EMPTY);
    }

    private static void setState(ApplicationState newState) {
        state = newState;
        for (ApplicationStateListener listener : listeners)
            listener.applicationStateChanged(newState);
    }

}
