/*
 * Inflates every layout listed in DataBinderMapperImpl through DataBindingUtil and checks by
 * reflection that each binding's non-static View fields are set. A failure names the layout, class
 * and field.
 */
package com.example.app

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.soldalio.colorbynumber.R
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import testsupport.AppTest

class DataBinderMapperTest : AppTest() {
    /** Every layout the mapper lists inflates through DataBindingUtil into its binding, with each bound view found. */
    @Test
    fun everyMappedLayoutInflatesToItsBinding() {
        // The AppTheme wrapper lets theme attributes in the layouts resolve during inflation.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val layouts = DataBinderMapperImpl.layoutIndexes
        // Fixes the number of mapped layouts at 65, so adding or removing one changes this
        // assertion.
        assertEquals(65, layouts.size())
        for (i in 0 until layouts.size()) {
            // keyAt gives the layout resource id; its entry name labels any failure.
            val id = layouts.keyAt(i)
            val name = context.resources.getResourceEntryName(id)
            // Inflates with no parent and without attaching.
            val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, id, null, false)
            assertNotNull(name, binding)
            var c: Class<*>? = binding!!.javaClass
            // Walks from the binding's class up to, but not including, ViewDataBinding, so fields
            // declared in superclasses are checked too.
            while (c != null && c != ViewDataBinding::class.java) {
                for (f in c.declaredFields) {
                    // Skips static fields and fields that are not views.
                    if (Modifier.isStatic(f.modifiers) || !View::class.java.isAssignableFrom(f.type)) continue
                    f.isAccessible = true
                    assertNotNull("$name: ${c.simpleName}.${f.name}", f.get(binding))
                }
                c = c.superclass
            }
        }
    }
}
