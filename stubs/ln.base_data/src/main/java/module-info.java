// Stand-in for the maker's module ln.base_data.
module ln.base_data {
    exports ln.base_data;
    exports ln.base_data.text;
}
