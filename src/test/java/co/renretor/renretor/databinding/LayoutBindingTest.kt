package co.renretor.renretor.databinding

import android.app.Application
import android.util.SparseIntArray
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import co.renretor.renretor.DataBinderMapperImpl
import co.renretor.renretor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBindingTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private fun mapperLayouts(): List<Int> {
        val field = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP").apply { isAccessible = true }
        val lookup = field.get(null) as SparseIntArray
        return (0 until lookup.size()).map { lookup.keyAt(it) }
    }

    private fun inflateAndBind(layout: Int) {
        val name = context.resources.getResourceEntryName(layout)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layout, FrameLayout(context), false)
        assertNotNull(name, binding)
        binding!!.javaClass.fields
            .filter { View::class.java.isAssignableFrom(it.type) && !Modifier.isStatic(it.modifiers) }
            .forEach { assertNotNull("$name.${it.name}", it.get(binding)) }
        assertEquals(name, binding.javaClass, DataBindingUtil.bind<ViewDataBinding>(binding.root)!!.javaClass)
    }

    @Test
    fun everyMapperLayoutInflatesAndBindsWithItsViews() {
        val layouts = mapperLayouts()
        assertEquals(130, layouts.size)
        layouts.forEach { inflateAndBind(it) }
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeWorkoutPlayerBindsItsOwnImpl() {
        inflateAndBind(R.layout.activity_work_out_video)
        val binding = DataBindingUtil.inflate<ActivityWorkOutVideoBinding>(LayoutInflater.from(context), R.layout.activity_work_out_video, null, false)
        assertTrue(binding is ActivityWorkOutVideoBindingLandImpl)
    }
}
