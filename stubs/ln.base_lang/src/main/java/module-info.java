// Stand-in for the maker's module ln.base_lang.
module ln.base_lang {
    exports ln.base_lang;
}
