/*
 * Builder whose component comes from a Supplier given at construction, with the identifier and
 * eager-start flag kept by the base class.
 */
package ln.application.spi;

import java.util.function.Supplier;

import ln.application.ApplicationComponent;
import ln.application.ApplicationComponentID;

import org.jetbrains.annotations.NotNull;

/**
 * Default implementation of {@link ApplicationComponentBuilder} for {@link ApplicationComponent} instances.
 *
 */
public class DefaultApplicationComponentBuilder extends AbstractApplicationComponentBuilder {

    private final Supplier<ApplicationComponent> supplier;

    public DefaultApplicationComponentBuilder(@NotNull ApplicationComponentID id, boolean startEager, @NotNull Supplier<ApplicationComponent> supplier) {
        super(id, startEager);
        this.supplier = supplier;
    }

    @Override
    public @NotNull ApplicationComponent createApplicationComponentInstance() {
        // Each call invokes the supplier again, so whether instances are new or shared depends
        // entirely on the supplier.
        return supplier.get();
    }

}
