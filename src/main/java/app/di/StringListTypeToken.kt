/*
 * Holds List<String> as a runtime type for Gson.
 */
package app.di

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
