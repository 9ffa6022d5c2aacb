package app.di

import com.google.gson.reflect.TypeToken

/**
 * Keeps Map<Int, Long> at runtime for Gson, the type IntLongMapFactory hands it.
 */
class IntLongMapTypeToken : TypeToken<Map<Int, Long>>()
