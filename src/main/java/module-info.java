/**
 * Open module exporting the application, cache and spi packages and looking up builder provider
 * services through ServiceLoader.
 */
open module ln.application {
    requires java.xml.bind;
    requires java.desktop;
	requires jdk.unsupported;
	requires javafx.swing;
	requires org.jetbrains.annotations;
	requires com.lucanet.base;
	requires ln.base_lang;
    requires ln.base_binding;
	requires ln.base_data;
	requires ln.base_log;
	requires ln.base_util;
	
	exports ln.application.spi;
	exports ln.application;
	exports ln.application.cache;
	
	// Lets code in this module load ApplicationComponentBuilderProviderService implementations
	// with ServiceLoader.
	uses ln.application.spi.ApplicationComponentBuilderProviderService;
}
