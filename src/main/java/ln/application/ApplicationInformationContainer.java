/*
 * Read-only description of a boot component: eager-start flag, optional identifier, observable
 * initialized flag and name, and a status text block.
 */
package ln.application;

import ln.base_binding.bool.R_ObservableBoolean;
import ln.base_binding.nullsafe.ObservableNullsafe;
import ln.base_data.Data;
import ln.base_data.text.TextBlock;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Container for information of a boot component.
 *
 */
public interface ApplicationInformationContainer {

	boolean isStartEager();
	
	/**
	 * May be null when the component has no identifier.
	 */
	@Nullable ApplicationComponentID getID();
	
	@NotNull R_ObservableBoolean propInitialized();
	@NotNull ObservableNullsafe<Data> propName();
	
	@NotNull TextBlock getStatus();
	
}
