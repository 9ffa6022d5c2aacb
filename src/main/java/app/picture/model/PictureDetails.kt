package app.picture.model

import java.util.Date

/**
 * Default expressions run on each construction, so lastModified is each instance's creation time;
 * totalStep, width and height start at -1.
 */
data class PictureDetails(
    /**
     * Relative path to the image asset.
     */
    val assetPath: String,
    var adAwardObtained: Boolean = false,
    /**
     * Path of the saved image of the coloured picture.
     */
    var savePath: String? = null,
    /**
     * Time of the last update to this record, in milliseconds.
     */
    var lastModified: Long = Date().time,
    /** Coloring progress as JSON string */
    var coloringHistory: String = "[]",

    var currentStep: Int = 0,
    var totalStep: Int = -1,

    var width: Int = -1,
    var height: Int = -1,

    /**
     * Whether the user has seen this picture.
     */
    var seen: Boolean = false,
)
