// Stand-in for the maker's module ln.base_lang: only the type that ln.application uses.
package ln.base_lang;

public interface MultipleInstancesAllowedService {
}
