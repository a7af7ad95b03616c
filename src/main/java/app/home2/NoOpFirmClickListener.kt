/*
 * Casts the selected item to a firm-code string and passes it to an empty handler.
 */
package app.home2

import util.callback.OnSelectItemListener

class NoOpFirmClickListener : OnSelectItemListener<Any?>
{
	override fun onSelectItem(selectedItem: Any?)
	{
		onFirmCode(selectedItem as String?)
	}

	fun onFirmCode(firmCode: String?)
	{
	}
}
