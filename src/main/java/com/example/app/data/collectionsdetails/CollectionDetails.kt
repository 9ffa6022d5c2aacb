/*
 * Gson model for one collection entry; JSON key "id" fills collectionId, and availability is
 * declared nullable. @Keep keeps the class from being stripped during shrinking.
 */
package com.example.app.data.collectionsdetails

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CollectionDetails(
    @SerializedName("id") val collectionId: String,
    @SerializedName("displayNameStringResourceEntryName") val displayNameStringResourceEntryName: String,
    @SerializedName("assetName") val assetName: String,
    @SerializedName("availability") val availability: Availability?
)
