/*
 * Checks InputValidator's rules for usernames, passwords, emails and names, and its input filters.
 * Most cases pair a value just inside a limit with one just outside it.
 */
package app.util

import android.app.Application
import android.text.SpannableString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InputValidatorTest {

    @Test
    fun usernameStartsWithALetterAndHas6To20Characters() {
        assertTrue(InputValidator.isValidUsername("a_b-12"))
        // A letter plus 19 digits is 20 characters and passes. The same with 20 digits is 21
        // characters and fails.
        assertTrue(InputValidator.isValidUsername("a" + "1".repeat(19)))
        // A leading digit fails, five characters are too few, and an inner space is refused.
        assertFalse(InputValidator.isValidUsername("1abcde"))
        assertFalse(InputValidator.isValidUsername("abcde"))
        assertFalse(InputValidator.isValidUsername("a" + "1".repeat(20)))
        assertFalse(InputValidator.isValidUsername("abc de1"))
    }

    @Test
    fun passwordsAreLettersOrDigitsWithinTheirLength() {
        assertTrue(InputValidator.isAlphanumeric6To15("abc123"))
        assertFalse(InputValidator.isAlphanumeric6To15("abc12"))
        assertFalse(InputValidator.isAlphanumeric6To15("a".repeat(16)))
        assertTrue(InputValidator.isAlphanumeric6To20("a".repeat(20)))
        // An underscore is refused in passwords, though usernames allow it.
        assertFalse(InputValidator.isAlphanumeric6To20("abc_123"))
    }

    @Test
    fun emailSpacesAndNameLength() {
        assertTrue(InputValidator.isValidEmail("john.doe+x@mail.example.com"))
        assertFalse(InputValidator.isValidEmail("john@mail"))
        // hasInnerSpace needs a space between other characters, while containsSpace also counts a
        // trailing one. Null has no space and is outside the 2 to 50 length.
        assertTrue(InputValidator.hasInnerSpace("Nguyen Van A"))
        assertFalse(InputValidator.hasInnerSpace(" Nguyen"))
        assertFalse(InputValidator.hasInnerSpace("Nguyen "))
        assertTrue(InputValidator.containsSpace("Nguyen "))
        assertFalse(InputValidator.containsSpace(null))
        assertFalse(InputValidator.isLengthBetween2And50(null))
        assertFalse(InputValidator.isLengthBetween2And50("a"))
        assertTrue(InputValidator.isLengthBetween2And50("a".repeat(50)))
    }

    @Test
    fun filtersDropEmojiAndPureSymbolInput() {
        // Each filter is called as an EditText would call it, inserting the whole source into an
        // empty field. Null means the input is accepted unchanged, and an empty string means it is
        // dropped.
        val dest = SpannableString("")
        fun emoji(s: String) = InputValidator.getEmojiFilter().filter(s, 0, s.length, dest, 0, 0)
        fun symbol(s: String) = InputValidator.getSymbolFilter().filter(s, 0, s.length, dest, 0, 0)
        // An emoji drops the whole input, not just the emoji. A symbol is dropped only when it is
        // the entire input.
        assertEquals("", emoji("hi\uD83D\uDE00"))
        assertNull(emoji("hi"))
        assertEquals("", symbol("@"))
        assertNull(symbol("a@b"))
    }
}
