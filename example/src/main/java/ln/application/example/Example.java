/*
 * Registers two component builders through the ServiceLoader provider declared in the module
 * descriptor: an eager one whose component adds a concurrent map content to the application cache
 * when it starts, and a lazy one. main attaches a printing state listener and starts the
 * application, which builds and starts the eager component. It then fetches both components, so
 * the lazy one is built and started on that first request. Finally it fills the cache content
 * through its owner, prints the statuses and stops everything in reverse start order.
 */
package ln.application.example;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import ln.application.AbstractApplicationComponent;
import ln.application.Application;
import ln.application.ApplicationComponent;
import ln.application.ApplicationComponentID;
import ln.application.cache.CacheID;
import ln.application.cache.CacheOwner;
import ln.application.cache.MapBasedCacheContent;
import ln.application.spi.ApplicationComponentBuilder;
import ln.application.spi.ApplicationComponentBuilderProviderService;
import ln.application.spi.DefaultApplicationComponentBuilder;

/**
 * Example caller which hands in an eager cache owning component and a lazy component, boots the application and stops it again.
 *
 */
public final class Example implements ApplicationComponentBuilderProviderService {

    /**
     * Keyed by class, so any later createWithApplicationComponentClass(Words.class) names the same
     * component, while GREETER uses a plain number.
     */
    static final ApplicationComponentID WORDS = ApplicationComponentID.createWithApplicationComponentClass(Words.class);
    static final ApplicationComponentID GREETER = ApplicationComponentID.createWithUniqueID(1);

    public static void main(String[] args) throws Exception {
        Application.addApplicationStateListener(state -> System.out.println("Application is " + state));
        Application.start();
        // Words is eager, so this returns the instance already built and started by
        // Application.start instead of creating one.
        Words words = Application.getApplicationComponent(WORDS);
        // Greeter is lazy: this first request creates and starts it, so it is pushed after Words
        // and is prepared and stopped before Words.
        ApplicationComponent greeter = Application.getApplicationComponent(GREETER);
        // Writes into the content that Words registered in executeStart; without that registration
        // there would be nothing under its cache ID.
        words.getCacheContent().putAll(Map.of("hello", 5, "world", 5, "cache", 5));
        System.out.println(words.getStatus());
        System.out.println(greeter.getStatus());
        System.out.println(Application.getApplicationCache().getStatus());
        Application.stop();
    }

    @Override
    public Collection<ApplicationComponentBuilder> createApplicationComponentBuilders() {
        return List.of(new DefaultApplicationComponentBuilder(WORDS, true, Words::new),
                new DefaultApplicationComponentBuilder(GREETER, false, Greeter::new));
    }

    /**
     * Inherits Greeter's empty prepare-stop and stop steps and only adds the cache registration on
     * start.
     */
    static class Words extends Greeter implements CacheOwner<MapBasedCacheContent<String, Integer>> {

        @Override
        protected void executeStart() {
            // A second add under an equal ID throws IllegalStateException, so this must run once
            // per start cycle; Application.stop clears the cache before the next one.
            Application.getApplicationCache().addCacheContent(getCacheID(), new MapBasedCacheContent<>(MapBasedCacheContent.Type.CONCURRENT));
        }

        @Override
        public CacheID getCacheID() {
            // Returns a new CacheID on each call, which works because IDs built from the same
            // class compare equal.
            return new CacheID(Words.class);
        }

    }

    static class Greeter extends AbstractApplicationComponent {

        @Override
        protected void executeStart() {
        }

        @Override
        protected void executePrepareStop() {
        }

        @Override
        protected void executeStop() {
        }

    }

}
