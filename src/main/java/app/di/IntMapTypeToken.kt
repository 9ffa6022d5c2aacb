/*
 * Keeps the Map<Int, Int> type argument at runtime so Gson can deserialize it.
 */
package app.di

import com.google.gson.reflect.TypeToken

class IntMapTypeToken : TypeToken<Map<Int, Int>>()
