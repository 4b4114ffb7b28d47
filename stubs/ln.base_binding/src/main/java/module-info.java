// Stand-in for the maker's module ln.base_binding.
module ln.base_binding {
    exports ln.base_binding.bool;
    exports ln.base_binding.nullsafe;
}
