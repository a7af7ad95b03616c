package util

import app.util.HashUtils

/** This text's MD5 digest in lower-case hex, as the app sends passwords. */
fun String.md5(): String = HashUtils.hash(this)
