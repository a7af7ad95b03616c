package app.navigation

/** Listens to page navigation; ClassRegistry.navigationListener registers none. */
interface NavigationListener
