package home

import androidx.fragment.app.Fragment

/** The home "C" menu page, ClassRegistry.home_C_MenuFragmentClass's default. */
class HomeCMenuFragment : Fragment()
