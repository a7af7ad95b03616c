package app.ui.binding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import java.io.File
import java.lang.reflect.Modifier
import app.navigation.ClassRegistry
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Inflates the layout of every view binding in the build through its own inflate(LayoutInflater)
 * and checks that the root and every bound view (and included binding) it exposes are there.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflateTest(private val bindingClass: String) {

    /** What the app's BaseApplication registers; the test runs on a plain Application. */
    @Before
    fun registerViews() {
        // These are set before each inflation as the app sets them at startup; layouts using these
        // classes read them.
        ClassRegistry.userIdentityViewClass = pl.IdentityView::class.java
        ClassRegistry.viewModelFactoryClass = app.jackpot.ViewModelFactory::class.java
        ClassRegistry.moshi = com.squareup.moshi.Moshi.Builder().add(json.JsonAdapterRegistry.factory())
            .add(com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory()).build()
        app.navigation.AppConfig.context = RuntimeEnvironment.getApplication()
    }

    @Test
    fun inflatesItsLayout() {
        // Hosted in an activity: some layouts hold fragments or views that need one.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme must be set before setup so views needing Material Components attributes can
        // inflate.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        // setup moves the activity through create, start and resume before anything is inflated.
        val context = controller.setup().get()
        // The agent screens' helper fragment reads the AgentViewModel that AgentActivity holds.
        androidx.lifecycle.ViewModelProvider(context, app.account.AppViewModelFactory.getInstance())[app.agent.AgentViewModel::class.java]
        // Each test run loads one binding class by its name from the parameter list.
        val cls = Class.forName(bindingClass)
        // inflate(LayoutInflater) is static on the binding class, so it is invoked with a null
        // receiver.
        val binding = cls.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, LayoutInflater.from(context)) as ViewBinding
        assertNotNull("$bindingClass root", binding.root)
        for (field in cls.fields) {
            // Static fields are skipped; only instance fields hold bound views.
            if (Modifier.isStatic(field.modifiers)) continue
            // Fields that are neither views nor bindings are not checked.
            if (!View::class.java.isAssignableFrom(field.type) &&
                !ViewBinding::class.java.isAssignableFrom(field.type)) continue
            // A null field means the layout lacks a view that the binding exposes.
            assertNotNull("$bindingClass.${field.name}", field.get(binding))
        }
    }

    companion object {
        /** Packages that hold the binding classes, as folders under the compiled classes. */
        private val PACKAGES = listOf(
            "app/ui", "app/ui/binding", "app/ui/binding2", "ui", "uj", "databinding",
            "lanbezo/zywx/wbpalmstar/uex11818/databinding",
            "lanbezo/zywx/wbpalmstar/uex11818/custom/databinding",
            "org/sytavik/wbpalmstar/uex11818/databinding",
        )

        /**
         * This matches e.g. MainBinding.class or ItemBinding2.class; nested classes with $ never
         * match.
         */
        private val BINDING_CLASS_FILE = Regex("[A-Za-z0-9]+Binding\\d*\\.class")

        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun bindings(): List<Array<Any>> {
            // Only folder resources count, so binding classes packed inside jars are not listed.
            val loader = ClassLoader.getSystemClassLoader()
            // distinct drops a class found under two roots; sorted keeps the test names in a fixed
            // order.
            return PACKAGES.flatMap { pkg ->
                loader.getResources(pkg).toList().filter { it.protocol == "file" }
                    .flatMap { File(it.toURI()).listFiles().orEmpty().toList() }
                    .filter { BINDING_CLASS_FILE.matches(it.name) }
                    .map { pkg.replace('/', '.') + "." + it.name.removeSuffix(".class") }
                    .filter { name ->
                        Class.forName(name, false, loader).interfaces
                            .any { it.name == ViewBinding::class.java.name }
                    }
            }.distinct().sorted().map { arrayOf<Any>(it) }
        }
    }
}
