// Stand-in for the maker's module ln.base_binding: only the type that ln.application uses.
package ln.base_binding.nullsafe;

public interface ObservableNullsafe<T> {
}
