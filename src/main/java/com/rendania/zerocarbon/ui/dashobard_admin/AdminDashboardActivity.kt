/*
 * Runs the admin dashboard screen. It inflates the layout, switches the window to fullscreen, and
 * connects the bottom navigation bar to the navigation host's NavController, so each tab selection
 * moves to its destination. Each onCreate stores 0 under DASH_BOARD_GRAPH_BACK. Fragments attached
 * here get their Dagger dependencies through supportFragmentInjector. The back button is
 * swallowed.
 */
package com.rendania.zerocarbon.ui.dashobard_admin

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.util.DASH_BOARD_GRAPH_BACK
import com.rendania.zerocarbon.util.SharedPreference
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class AdminDashboardActivity : AppCompatActivity(), HasSupportFragmentInjector {
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    private lateinit var sharedPreference: SharedPreference
    /**
     * Dagger's fragment injection asks this activity for its injector. It returns the injected
     * dispatcher, so this works only after the activity itself has been injected.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_admin_dashboard)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        sharedPreference = SharedPreference(this)
        // Runs on every onCreate, including recreation after a configuration change, so the stored
        // value is reset to 0 each time.
        sharedPreference.save(DASH_BOARD_GRAPH_BACK, 0)

        // Must come after setContentView, because the fragment is looked up in that layout. The
        // cast throws if the fragment with this id is not a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navigation_host_fragment) as NavHostFragment
        NavigationUI.setupWithNavController(
            findViewById<BottomNavigationView>(R.id.bottom_navigation_view_admin),
            navHostFragment.navController
        )
    }

    override fun onBackPressed() {
        // Returns without calling super, so the system back key does nothing on this screen.
        return
    }
}
