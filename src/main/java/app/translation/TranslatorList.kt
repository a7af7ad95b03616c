/*
 * Carries a read-only list of translator strings as one object.
 */
package app.translation

class TranslatorList(val translators:List<String>)
