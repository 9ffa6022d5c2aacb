package app.di

import app.core.ImageShareHelper

object ProviderUriFactory : (r.c.c.n.a_2, r.c.c.k.a_2) -> Any {
    override fun invoke(
        `$this$factory`: r.c.c.n.a_2,
        it: r.c.c.k.a_2
    ): Any {
        // Resolves no bindings; only the fixed provider name string is passed.
        return ImageShareHelper("com.example.app.provider")
    }
}
