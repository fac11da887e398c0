/*
 * Decides at launch between resuming a stored session and showing the login form. It reads the
 * saved login object from preferences and the remember-me value, and both must be present to skip
 * the form. The activity is also the fragment injector host, returning the injected dispatcher
 * from supportFragmentInjector.
 */
package com.rendania.zerocarbon

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.rendania.zerocarbon.model.login_with_customers_plants.LoginResponseWithCustomers
import com.rendania.zerocarbon.ui.customers.CustomersActivity
import com.rendania.zerocarbon.ui.dashobard_admin.AdminDashboardActivity
import com.rendania.zerocarbon.ui.login.LoginFragment
import com.rendania.zerocarbon.util.ComplexPreferences
import com.rendania.zerocarbon.util.LOGIN_OBJECT
import com.rendania.zerocarbon.util.PREF_NAME
import com.rendania.zerocarbon.util.REMEMBER_ME
import com.rendania.zerocarbon.util.ROLE_USER
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.launchActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * Launcher: with a remembered login it opens the screen for the stored login's role, else it shows
 * the login form.
 */
class MainActivity : AppCompatActivity(), HasSupportFragmentInjector {
    /**
     * lateinit: the field is assigned by injection, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val login = ComplexPreferences.getComplexPreferences(this, PREF_NAME, MODE_PRIVATE)
            .getSingleObject(LOGIN_OBJECT, LoginResponseWithCustomers::class.java)
        // A null or empty REMEMBER_ME counts as not remembered, so a stored login alone does not
        // skip the form; a null login does not either.
        if (!SharedPreference(this).getValueString(REMEMBER_ME).isNullOrEmpty() && login != null) {
            // The same choice LoginFragment makes after a login.
            if (login.data.roles[0] == ROLE_USER) {
                // Only the first role decides, so roles must hold at least one entry: ROLE_USER
                // opens the customers screen and any other role the admin dashboard.
                launchActivity<CustomersActivity> { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK }
            } else {
                launchActivity<AdminDashboardActivity> { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK }
            }
            // finish() and return stop onCreate before setContentView, so the launcher never shows
            // its own layout on this path.
            finish()
            return
        }
        setContentView(R.layout.activity_main)
        // On recreation the fragment manager restores LoginFragment itself; replacing it again
        // would create a fresh form and drop the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, LoginFragment()).commit()
        }
    }
}
