package com.rendania.zerocarbon.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Creates ViewModels from the providers bound in ViewModelModule. A class without its own entry
 * falls back to the first bound subclass of it.
 */
@Singleton
class ZeroCarbonViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The exact class is looked up first. Otherwise the first key that is a subclass wins, in
        // the map's iteration order, so the order matters when several keys match.
        val creator = creators[modelClass] ?: creators.entries.firstOrNull {
            modelClass.isAssignableFrom(it.key)
        }?.value ?: throw IllegalArgumentException("unknown model class $modelClass")
        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            // Any provider failure surfaces as a RuntimeException with the cause attached.
            throw RuntimeException(e)
        }
    }
}
