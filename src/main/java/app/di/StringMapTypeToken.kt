package app.di

import com.google.gson.reflect.TypeToken

/**
 * Keeps the r.b.a.j_2 key type and String values at runtime for Gson.
 */
class StringMapTypeToken : TypeToken<Map<r.b.a.j_2, String>>()
