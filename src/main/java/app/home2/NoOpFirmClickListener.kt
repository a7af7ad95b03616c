package app.home2

import util.callback.OnSelectItemListener

class NoOpFirmClickListener : OnSelectItemListener
{
	override fun onFirmSelected(selectedItem: Any?)
	{
		// The selection must be a String or null; other types throw a cast exception.
		onFirmCode(selectedItem as String?)
	}

	fun onFirmCode(firmCode: String?)
	{
	}
}
