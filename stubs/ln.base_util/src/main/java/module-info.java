// Stand-in for the maker's module ln.base_util.
module ln.base_util {
}
