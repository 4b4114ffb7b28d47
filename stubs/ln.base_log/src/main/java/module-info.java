// Stand-in for the maker's module ln.base_log.
module ln.base_log {
}
