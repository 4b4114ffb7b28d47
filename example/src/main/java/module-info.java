/**
 * Exposes Example to ServiceLoader, through which Application.start gathers component builders.
 */
module ln.application.example {
    requires ln.application;

    provides ln.application.spi.ApplicationComponentBuilderProviderService with ln.application.example.Example;
}
