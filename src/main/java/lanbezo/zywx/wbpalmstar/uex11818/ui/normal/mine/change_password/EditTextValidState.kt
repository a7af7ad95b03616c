package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.change_password

import android.widget.EditText
import app.res.DrawableRes

/** Shows a password field as valid (normal input background) or invalid (error background). */
fun EditText.setValid(isValid: Boolean) {
    setBackgroundResource(if (isValid) DrawableRes.inputBackground else DrawableRes.inputErrorBackground)
}
