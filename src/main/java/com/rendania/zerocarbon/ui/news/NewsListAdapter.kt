/*
 * Renders New items through DataBoundListAdapter, which receives the executors and a DiffUtil
 * callback for comparing lists. Each row binding is inflated once and reused. The click listener
 * reads whichever item is bound at tap time rather than capturing one.
 */
package com.rendania.zerocarbon.ui.news

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import com.rendania.zerocarbon.AppExecutors
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.databinding.NewsItemBinding
import com.rendania.zerocarbon.model.New
import com.rendania.zerocarbon.ui.common.DataBoundListAdapter

class NewsListAdapter(
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors,
    private val newsClickCallback: (New) -> Unit
) : DataBoundListAdapter<New, NewsItemBinding>(
    appExecutors = appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<New>() {
        /**
         * Identity uses the same title-and-content test as content equality. An item whose title
         * or content changes therefore diffs as a removal plus an insertion, and changes to other
         * fields are not detected.
         */
        override fun areItemsTheSame(oldItem: New, newItem: New): Boolean {
            return oldItem.title == newItem.title && oldItem.content == newItem.content
        }
        override fun areContentsTheSame(oldItem: New, newItem: New): Boolean {
            return oldItem.title == newItem.title && oldItem.content == newItem.content
        }
    }
) {
    override fun createBinding(parent: ViewGroup): NewsItemBinding {
        val binding = DataBindingUtil
            .inflate<NewsItemBinding>(LayoutInflater.from(parent.context), R.layout.news_item, parent, false)
        binding.root.setOnClickListener {
            // A row with no item bound yet ignores the tap.
            binding.news?.let {
                newsClickCallback.invoke(it)
            }
        }
        return binding
    }

    override fun bind(binding: NewsItemBinding, item: New) {
        binding.news = item
    }
}
