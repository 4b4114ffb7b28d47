package ln.application.spi;

import java.util.Collection;

import ln.base_lang.MultipleInstancesAllowedService;

/**
 * Service which creates a collection of application component builders for the target boot process.
 */
public interface ApplicationComponentBuilderProviderService extends MultipleInstancesAllowedService {

    /**
     * Each provider contributes its own builders to the boot process.
     */
    Collection<ApplicationComponentBuilder> createApplicationComponentBuilders();

}
