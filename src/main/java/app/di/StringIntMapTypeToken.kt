/*
 * Keeps the nested Map<Int, Map<String, Int>> type for Gson at runtime.
 */
package app.di

import com.google.gson.reflect.TypeToken

class StringIntMapTypeToken : TypeToken<Map<Int, Map<String, Int>>>()
