/*
 * Gson-mapped range whose from and to bounds stay raw strings.
 */
package com.example.app.data.collectionsdetails

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Interval(
    @SerializedName("from") val from: String,
    @SerializedName("to") val to: String
)
