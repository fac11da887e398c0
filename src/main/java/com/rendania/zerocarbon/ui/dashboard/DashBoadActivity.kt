/*
 * Hosts the dashboard screen. It inflates the layout, makes the window full screen and links the
 * bottom navigation bar to the navigation host's controller, so tapping a tab switches
 * destinations. It also gives its fragments a Dagger injector and ignores the back key.
 */
package com.rendania.zerocarbon.ui.dashboard

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.util.ComplexPreferences
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class DashBoadActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    lateinit var projectname:String
    lateinit var address:String

    /**
     * Fragments attached to this activity are injected through this injector, which Dagger must
     * fill in before any fragment asks for it.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = dispatchingAndroidInjector

   private lateinit var complexPreferences:ComplexPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dash_board_main)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // This works only after setContentView has created the host fragment. The cast throws if
        // the view with that id is not a NavHostFragment.
        val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.navigation_host_fragment) as NavHostFragment
            // Each menu item is matched to the destination with the same id.
            NavigationUI.setupWithNavController(
                findViewById<BottomNavigationView>(R.id.bottom_navigation_view),
                navHostFragment.navController)
    }

    // Back navigation is intentionally disabled on the dashboard
    override fun onBackPressed() {
    }
}
