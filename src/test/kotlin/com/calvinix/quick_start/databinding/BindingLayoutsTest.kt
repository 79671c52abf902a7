/*
 * Inflates every layout that the generated DataBinderMapperImpl maps and checks the binding it
 * gives. The binding's class must be the Impl of the name derived from the layout. Every View or
 * nested binding field on the binding's base class must be set and must lie under the binding's
 * root. The test runs with a plain Application wrapped in AppTheme, so that theme attributes in
 * the layouts resolve.
 */
package com.calvinix.quick_start.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.calvinix.quick_start.DataBinderMapperImpl
import com.calvinix.quick_start.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Every layout the app's mapper knows inflates with the app's theme into its generated binding,
 * and each view and included binding the binding exposes is found in that layout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {

    @Test
    fun everyMappedLayoutGivesItsBindingWithAllViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val mapper = DataBinderMapperImpl()
        // The mapper looks layouts up by the tag layout/<name>_0; a result of 0 means the layout
        // has no binding, so it is skipped.
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        // The fixed count fails if a layout drops out of the mapper or a new one is added.
        assertEquals(47, layouts.size)
        for (layout in layouts) {
            val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false)
                ?: throw AssertionError("no binding for ${layout.name}")
            // For example, a layout named item_task gives ItemTaskBinding, and the inflated object
            // must be ItemTaskBindingImpl.
            assertEquals(layout.name, binding.javaClass.simpleName, layoutClassName(layout.name) + "Impl")
            checkFields(layout.name, binding)
        }
    }

    /** Each View or included binding the base class declares is set and lies in the root's tree. */
    private fun checkFields(layout: String, binding: ViewDataBinding) {
        // superclass is the generated abstract binding, whose declared fields are the ones this
        // loop inspects; fields of other types are skipped.
        for (field in binding.javaClass.superclass.declaredFields) {
            val value = when {
                View::class.java.isAssignableFrom(field.type) -> field.get(binding)
                ViewDataBinding::class.java.isAssignableFrom(field.type) -> field.get(binding)
                else -> continue
            } ?: throw AssertionError("$layout: ${field.name} not found")
            // An included binding is checked through its root and then recursively, with its path
            // added to the messages.
            val view = if (value is ViewDataBinding) value.root.also { checkFields("$layout/${field.name}", value) } else value as View
            var parent: View? = view
            // Walks up the parents; if the view is not in the root's tree the walk ends at null,
            // and assertSame fails.
            while (parent != null && parent !== binding.root) parent = parent.parent as? View
            assertSame("$layout: ${field.name} outside the layout", binding.root, parent)
        }
    }

    private fun layoutClassName(name: String) =
        name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
}
