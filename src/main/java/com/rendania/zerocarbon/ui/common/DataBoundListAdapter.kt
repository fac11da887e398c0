package com.rendania.zerocarbon.ui.common

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.rendania.zerocarbon.AppExecutors

/**
 * A generic adapter that can bind items to a list.
 *
 * @param <T> The type of the items in the list.
 * @param <V> The type of the ViewDataBinding.
 */
abstract class DataBoundListAdapter<T, V : ViewDataBinding>(


    appExecutors: AppExecutors,
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, DataBoundViewHolder<V>>(
    AsyncDifferConfig.Builder<T>(diffCallback)
        .setBackgroundThreadExecutor(appExecutors.networkIO())
        .build()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<V> {
        val binding = createBinding(parent)
        return DataBoundViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<V>, position: Int) {
        bind(holder.binding, getItem(position))
        // Runs the binding right away so the row is fully drawn before RecyclerView measures it.
        holder.binding.executePendingBindings()
    }

    /**
     * Called once for each new holder; subclasses inflate the binding for the row layout.
     */
    protected abstract fun createBinding(parent: ViewGroup): V

    protected abstract fun bind(binding: V, item: T)
}
