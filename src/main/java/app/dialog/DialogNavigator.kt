/*
 * Declares an abstract navigator, registered under the name "dialog", for NavDestination
 * destinations.
 */
package app.dialog

import androidx.navigation.NavDestination
import androidx.navigation.Navigator

@Navigator.Name("dialog")
abstract class DialogNavigator : Navigator<NavDestination>() {
    private companion object
}
