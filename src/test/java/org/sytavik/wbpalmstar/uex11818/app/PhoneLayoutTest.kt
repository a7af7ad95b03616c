/*
 * Checks, on a 360 by 740 dp phone with native drawing, that every tappable control on the Home
 * and Mine tabs, and on each screen a control there opens, has a size, has its centre inside the
 * window or can be scrolled to, and gets a touch at that centre. The test signs in through
 * StartDriver and taps each tab. It collects faults from the tab's decor view, then clicks every
 * control and checks each newly started activity once before finishing it. Dialogs are dismissed
 * after every click so they do not cover what is checked next.
 */
package org.sytavik.wbpalmstar.uex11818.app

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The screens on a phone of 360 by 740 dp, drawn natively: from the start, each tab of the main
 * screen and each screen one tap from a tab shows every control with room, on the screen, and takes
 * a touch at its middle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneLayoutTest {
    private val d = StartDriver

    /**
     * Flattens a view tree depth first, each parent before its children and children in index
     * order; a plain View yields only itself.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The views a user taps or types into; a word that the code left empty (a marquee's blank cell) is none. */
    private fun controls(root: View) =
        views(root).filter { it.isShown && (it.hasOnClickListeners() || it is EditText || it is CompoundButton) && !(it is TextView && it !is EditText && it.text.isEmpty() && it.width == 0) }

    private fun name(v: View): String {
        // An id of 0 or less, or one with no resource entry, gives an empty id instead of
        // throwing, so views with generated ids can still be named.
        val id = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        // The label is the first non-blank text in the view's own subtree, so a clickable row
        // holding an icon and a TextView is named by that TextView's text.
        return "${v.javaClass.simpleName}#$id '${views(v).filterIsInstance<TextView>().firstOrNull { it.text.isNotBlank() }?.text ?: ""}'"
    }

    /** A list or a scroll view brings a control that lies outside it into view. */
    private fun scrolls(v: View): Boolean {
        var p = v.parent
        while (p is View) {
            // Any ancestor that can still move in either direction on either axis counts, so a
            // control cut off at the edge of a list is not reported as off the screen.
            if (p.canScrollVertically(1) || p.canScrollVertically(-1) || p.canScrollHorizontally(1) || p.canScrollHorizontally(-1)) return true
            p = p.parent
        }
        return false
    }

    /**
     * The view that a touch at ([x], [y]) goes to, as a window hands it on: to the top child under
     * it (the last drawn, the highest first), down to the deepest view that takes touches.
     */
    private fun touched(v: View, x: Int, y: Int): View? {
        val r = Rect()
        // Hidden views, fully clipped views and views whose visible rectangle misses the point end
        // the search here, and the caller moves on to the next sibling.
        if (!v.isShown || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null
        // Children are tried from the highest z down; sortedByDescending is stable, so among equal
        // z values the later child, which is drawn last, is tried first.
        if (v is ViewGroup) (v.childCount - 1 downTo 0).sortedByDescending { v.getChildAt(it).z }
            .forEach { i -> touched(v.getChildAt(i), x, y)?.let { return it } }
        // A view that takes no clicks returns null, so a non-clickable group lets its parent go on
        // to the siblings beneath it.
        return if (v.isClickable || v.isLongClickable) v else null
    }

    private fun within(v: View, outer: View): Boolean {
        var p: Any? = v
        // Walks up the parent chain, so the touch counts when it lands on the control itself or on
        // a view inside it, such as the text of a clickable row.
        while (p is View) { if (p === outer) return true; p = p.parent }
        return false
    }

    private fun faults(root: View, screen: String): List<String> {
        // The window box is the decor view's size from the origin, the frame the global visible
        // rectangles are measured in.
        val window = Rect(0, 0, root.width, root.height)
        return controls(root).mapNotNull { v ->
            val r = Rect()
            // The checks run in order and the first match is the control's fault: a zero size,
            // then a centre outside the window (allowed inside anything scrollable), then a touch
            // at the centre that lands outside the control.
            val fault = when {
                v.width == 0 || v.height == 0 -> "0 px"
                !v.getGlobalVisibleRect(r) || !window.contains(r.centerX(), r.centerY()) -> if (scrolls(v)) null else "off the screen"
                touched(root, r.centerX(), r.centerY()).let { it == null || !within(it, v) } -> "not reached by a touch"
                else -> null
            }
            fault?.let { "$screen: ${name(v)} $it" }
        }
    }

    /** Taps the bottom bar's [tab]: the tab comes back to the running main screen as a new intent. */
    private fun tapTab(main: Activity, tab: String) {
        // Starts at the shown TextView whose text equals the tab label and climbs to the first
        // ancestor with a click listener; first throws if no such label exists.
        var v: View = views(main.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == tab }
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        // The short wait lets the click post its page change, follow hands any MainActivity intent
        // back to the running screen, and the longer wait lets the tab's content load.
        d.waitFor(300) { false }
        d.follow(main)
        d.waitFor(2000) { false }
    }

    @Test
    fun tabsAndTheScreensTheyOpenShowEachControlOnThePhone() {
        d.pointAppAtServer()
        d.signIn("phone1")
        val main = d.mainScreen()
        // Three seconds of looper time let the main screen's start-up requests answer before the
        // first tab is read.
        d.waitFor(3000) { false }
        val found = mutableListOf<String>()
        // Class names of screens already checked, so each screen is started and checked once even
        // when several controls open it.
        val opened = mutableSetOf<String>()
        // The bar's Chat opens the chat room: a screen one tap from each tab.
        for (tab in listOf("Home", "Mine")) {
            tapTab(main, tab)
            found += faults(main.window.decorView, tab)
            controls(main.window.decorView).forEach { control ->
                if (!control.isShown) return@forEach
                control.performClick()
                d.waitFor(300) { false }
                ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
                while (true) {
                    // Drains every activity the click started; follow has already handed
                    // MainActivity intents back to the main screen and returns null once none are
                    // left.
                    val intent = d.follow(main) ?: break
                    // An intent without a component cannot be built into an activity here, so it
                    // is skipped.
                    val cls = intent.component?.className ?: continue
                    if (!opened.add(cls)) continue
                    val screen = d.start(intent)
                    d.waitFor(1500) { false }
                    found += faults(screen.window.decorView, cls.substringAfterLast('.'))
                    ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
                    // The screen is finished and its due tasks run, so its teardown settles before
                    // the next control is tapped.
                    screen.finish()
                    d.runDueTasks()
                }
            }
        }
        // Comparing with an empty string puts every fault found into the failure message at once.
        assertEquals("", found.joinToString("\n"))
    }
}
