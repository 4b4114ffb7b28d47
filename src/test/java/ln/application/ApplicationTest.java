/*
 * Drives the static Application through full start and stop cycles using builders from a nested
 * provider that ServiceLoader finds. Each test starts the application first and stops it
 * afterwards, while static lists collect component hook calls and state changes. The assertions
 * cover eager start order, one instance per lazy component, refusal of unknown, self-requesting
 * and after-stop requests, reverse stop order, and cache cleanup.
 */
package ln.application;

import static ln.application.ApplicationState.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ln.application.cache.CacheID;
import ln.application.cache.CacheOwner;
import ln.application.cache.MapBasedCacheContent;
import ln.application.spi.ApplicationComponentBuilder;
import ln.application.spi.ApplicationComponentBuilderProviderService;
import ln.application.spi.DefaultApplicationComponentBuilder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ApplicationTest {

    static final ApplicationComponentID ASKING = ApplicationComponentID.createWithUniqueID(1);
    static final ApplicationComponentID ASKED = ApplicationComponentID.createWithUniqueID(2);
    static final ApplicationComponentID LAZY = ApplicationComponentID.createWithUniqueID(3);
    static final ApplicationComponentID SELF = ApplicationComponentID.createWithUniqueID(4);
    static final ApplicationComponentID OWNER = ApplicationComponentID.createWithApplicationComponentClass(Owner.class);

    /**
     * Static because components built by Application and the listener write here; both lists are
     * cleared before each start.
     */
    static final List<String> log = new ArrayList<>();
    static final List<ApplicationState> states = new ArrayList<>();

    /** Registered in META-INF/services: an eager component that asks for a lazy one while starting, then an eager cache owner. */
    public static class Provider implements ApplicationComponentBuilderProviderService {
        @Override
        public Collection<ApplicationComponentBuilder> createApplicationComponentBuilders() {
            // ASKING is eager and requests ASKED while starting, SELF requests itself, and OWNER
            // is eager and registers cache content in its constructor.
            return List.of(
                    new DefaultApplicationComponentBuilder(ASKING, true, () -> new Logged("asking", ASKED)),
                    new DefaultApplicationComponentBuilder(ASKED, false, () -> new Logged("asked", null)),
                    new DefaultApplicationComponentBuilder(LAZY, false, () -> new Logged("lazy", null)),
                    new DefaultApplicationComponentBuilder(SELF, false, () -> new Logged("self", SELF)),
                    new DefaultApplicationComponentBuilder(OWNER, true, Owner::new));
        }
    }

    static class Logged extends AbstractApplicationComponent {
        final String name;
        final ApplicationComponentID asked;

        Logged(String name, ApplicationComponentID asked) {
            this.name = name;
            this.asked = asked;
        }

        @Override
        protected void executeStart() {
            // The request runs before logging, so the requested component's "start" line appears
            // first.
            if (asked != null)
                Application.getApplicationComponent(asked);
            log.add("start " + name);
        }

        @Override
        protected void executePrepareStop() {
            log.add("prepareStop " + name);
        }

        @Override
        protected void executeStop() {
            log.add("stop " + name);
        }
    }

    static class Owner extends Logged implements CacheOwner<MapBasedCacheContent<String, String>> {
        static final CacheID CACHE_ID = new CacheID(Owner.class);

        Owner() {
            super("owner", null);
            // Runs in the constructor, which Application calls just before start, so the content
            // exists once the owner is running.
            Application.getApplicationCache().addCacheContent(CACHE_ID, new MapBasedCacheContent<>(MapBasedCacheContent.Type.DEFAULT));
        }

        @Override
        public CacheID getCacheID() {
            return CACHE_ID;
        }
    }

    @BeforeAll
    static void listen() {
        // Added once because Application keeps listeners across stop; adding one per test would
        // record every state twice or more.
        Application.addApplicationStateListener(states::add);
    }

    @BeforeEach
    void start() {
        log.clear();
        states.clear();
        Application.start();
    }

    @AfterEach
    void stop() throws Exception {
        Application.stop();
    }

    @Test
    void startRegistersProvidedBuildersAndStartsEagerComponentsInOrder() {
        assertEquals(List.of(CONFIGURING, IDLE, STARTING, RUNNING), states);
        // asked comes before asking because ASKING starts ASKED from inside its own start; owner
        // is last because its builder was registered last.
        assertEquals(List.of("start asked", "start asking", "start owner"), log);
    }

    @Test
    void getApplicationComponentStartsLazyComponentOnceAndRefusesIllegalRequests() throws Exception {
        Logged lazy = Application.getApplicationComponent(LAZY);
        // The second request returns the stored instance without starting it again, so "start
        // lazy" is logged once.
        assertSame(lazy, Application.getApplicationComponent(LAZY));
        assertEquals(List.of("start asked", "start asking", "start owner", "start lazy"), log);

        assertThrows(IllegalArgumentException.class, () -> Application.getApplicationComponent(ApplicationComponentID.createWithUniqueID(99)));
        // SELF is in STARTING while its start requests it, which throws instead of recursing.
        assertThrows(IllegalComponentStateException.class, () -> Application.getApplicationComponent(SELF));
        Application.stop();
        // After stop the state is EMPTY, so the state check refuses the request before any builder
        // lookup.
        assertThrows(IllegalComponentStateException.class, () -> Application.getApplicationComponent(LAZY));
    }

    @Test
    void stopStopsComponentsInReverseStartOrderAndClearsCache() throws Exception {
        Application.getApplicationComponent(LAZY);
        // Cleared after the lazy start so only events from stop remain.
        states.clear();
        log.clear();
        Application.stop();
        assertEquals(List.of(PREPARE_STOP, STOPPING, DISPOSING, EMPTY), states);
        // The start order was asked, asking, owner, lazy; both phases run through it backwards,
        // and every prepareStop comes before any stop.
        assertEquals(List.of("prepareStop lazy", "prepareStop owner", "prepareStop asking", "prepareStop asked",
                "stop lazy", "stop owner", "stop asking", "stop asked"), log);
        assertNull(Application.getApplicationCache().getCacheContent(Owner.CACHE_ID));
    }

    @Test
    void cacheOwnerFindsItsContentInApplicationCache() {
        Owner owner = Application.getApplicationComponent(OWNER);
        owner.getCacheContent().put("key", "value");
        // The generic return type is inferred from the variable, so no cast is needed.
        MapBasedCacheContent<String, String> content = Application.getApplicationCache().getCacheContent(Owner.CACHE_ID);
        assertEquals("value", content.get("key"));
    }

}
