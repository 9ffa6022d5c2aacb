/*
 * Immutable load settings made through Builder, whose decoder defaults to a plain BitmapDecoder.
 */
package modules.imaging.loader.load

import modules.imaging.decoding.bitmap.BitmapDecoder

/**
 * The decoder a load uses.
 */
class LoaderConfig private constructor(val decoder: BitmapDecoder) {

    class Builder {
        var decoder = BitmapDecoder()

        fun build() = LoaderConfig(decoder)
    }
}
