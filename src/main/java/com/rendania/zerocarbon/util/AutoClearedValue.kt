package com.rendania.zerocarbon.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property that is dropped when the fragment's view is destroyed, so views and
 * adapters are not kept past their view. Reading it while no value is held throws.
 */
class AutoClearedValue<T : Any>(val fragment: Fragment) : ReadWriteProperty<Fragment, T> {

    private var _value: T? = null

    init {
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                // Each new view lifecycle gets its own observer, so the value is cleared after
                // every view destruction, not only the first. The owner is null between views and
                // is then skipped.
                fragment.viewLifecycleOwnerLiveData.observe(fragment, Observer { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, viewEvent ->
                        if (viewEvent == Lifecycle.Event.ON_DESTROY) {
                            // From here on getValue throws until a new value is set.
                            _value = null
                        }
                    })
                })
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return _value
            ?: throw IllegalStateException("${property.name} read while the fragment has no view")
    }

    /**
     * Allowed at any time, even with no view; the value then lives until the next view is
     * destroyed.
     */
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        _value = value
    }
}

/** Delegate for a value that lives only as long as this fragment's view. */
fun <T : Any> Fragment.autoCleared() = AutoClearedValue<T>(this)
