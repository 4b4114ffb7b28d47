/*
 * Describes one component to create: its identifier, an eager-start flag and a factory method for
 * the instance.
 */
package ln.application.spi;

import ln.application.ApplicationComponent;
import ln.application.ApplicationComponentID;

import org.jetbrains.annotations.NotNull;

/**
 * Builder for an {@link ApplicationComponent} instance.
 *
 */
public interface ApplicationComponentBuilder {

    @NotNull ApplicationComponentID getApplicationComponentID();

    @NotNull ApplicationComponent createApplicationComponentInstance();

    boolean isStartEager();

}
