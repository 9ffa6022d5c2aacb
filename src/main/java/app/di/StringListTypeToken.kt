package app.di

/**
 * The subclass form keeps List<String> in the class's generic superclass, so it can be read at
 * runtime.
 */
class StringListTypeToken : b.f.e.c0.a_2<List<String>>()
