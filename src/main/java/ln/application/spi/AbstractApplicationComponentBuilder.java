/*
 * Base builder that stores the identifier and eager-start flag, leaving only instance creation to
 * subclasses; both getters are final.
 */
package ln.application.spi;

import ln.application.ApplicationComponentID;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractApplicationComponentBuilder implements ApplicationComponentBuilder {

    private final ApplicationComponentID id;
    private final boolean startEager;

    public AbstractApplicationComponentBuilder(@NotNull ApplicationComponentID id, boolean startEager) {
        this.id = id;
        this.startEager = startEager;
    }

    @Override
    @NotNull
    public final ApplicationComponentID getApplicationComponentID() {
        return id;
    }

    @Override
    public final boolean isStartEager() {
        return startEager;
    }

}
