// Stand-in for the maker's module com.lucanet.base.
module com.lucanet.base {
}
