// Stand-in for the maker's module ln.base_binding: only the type that ln.application uses.
package ln.base_binding.bool;

public interface R_ObservableBoolean {
}
