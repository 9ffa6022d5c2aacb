package app.di

import com.google.gson.reflect.TypeToken
import org.joda.time.LocalDate

/**
 * Keeps the LocalDate key type and String values at runtime for Gson.
 */
class StringMapTypeToken : TypeToken<Map<LocalDate, String>>()
