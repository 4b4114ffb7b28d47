// Stand-in for the maker's module ln.base_data: only the type that ln.application uses.
package ln.base_data.text;

public interface TextBlock {
}
