package com.rendania.zerocarbon.ui.customers

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.rendania.zerocarbon.AppExecutors
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.ui.dashobard_admin.customers_fragment.CustomersFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * Home screen of a ROLE_USER login: hosts CustomersFragment, which builds its own toolbar, search,
 * list and logout, and hands Dagger's fragment injector to it.
 */
class CustomersActivity : AppCompatActivity(), HasSupportFragmentInjector {

    /**
     * injects [androidx.fragment.app.Fragment]s in this Activity
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Set by AppInjector during super.onCreate, so these are usable only after that call.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appExecutor: AppExecutors

    /**
     * AndroidSupportInjection finds fragment injection through this method.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must contain R.id.container for the fragment below.
        setContentView(R.layout.activity_customers)

        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, CustomersFragment())
                .commit()
        }
    }
}
