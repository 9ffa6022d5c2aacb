/*
 * Keeps the full Map<Int, List<Date>> type for Gson despite erasure.
 */
package app.di

import com.google.gson.reflect.TypeToken
import java.util.Date

class DateListMapTypeToken : TypeToken<Map<Int, List<Date>>>()
