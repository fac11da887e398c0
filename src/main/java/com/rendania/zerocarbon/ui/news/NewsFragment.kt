/*
 * Shows the news list. Once the activity exists, the fragment gets NewsViewModel from the injected
 * factory and binds its news LiveData to the layout. It then feeds each emitted list into a
 * NewsListAdapter. The binding and the adapter are held through autoCleared, so they are usable
 * only while the view exists. onCreateView must set the binding before onActivityCreated reads it.
 */
package com.rendania.zerocarbon.ui.news

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.rendania.zerocarbon.AppExecutors
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.binding.FragmentDataBindingComponent
import com.rendania.zerocarbon.databinding.NewsFragmentBinding
import com.rendania.zerocarbon.di.Injectable
import com.rendania.zerocarbon.model.New
import com.rendania.zerocarbon.ui.common.RetryCallback
import com.rendania.zerocarbon.util.autoCleared

import javax.inject.Inject

class NewsFragment : Fragment(), Injectable {
    @Inject
    lateinit var appExecuter: AppExecutors

    lateinit var newsViewModel: NewsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This is built from the fragment instance when the fragment is constructed, and is handed to
     * NewsListAdapter.
     */
    var dataBindingComponent: DataBindingComponent = FragmentDataBindingComponent(this)

    var binding by autoCleared<NewsFragmentBinding>()

    var adapter by autoCleared<NewsListAdapter>()


    private fun initNewsList(viewModel: NewsViewModel) {
        // Observing with viewLifecycleOwner ties the subscription to the current view, so a
        // recreated view does not leave an old observer feeding a cleared adapter.
        viewModel.news.observe(viewLifecycleOwner, Observer { result ->
            val data = result?.data
            if (data != null) {
                adapter.submitList(data.news)
            } else {
                adapter.submitList(emptyList())
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBinding = DataBindingUtil
            .inflate<NewsFragmentBinding>(
                inflater,
                R.layout.news_fragment,
                container,
                false
            )
        // Assigning through the autoCleared delegate keeps the binding only while this view
        // exists.
        this.binding = dataBinding
        binding.callback = object : RetryCallback {
            override fun retry() {
            }
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        newsViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(NewsViewModel::class.java)
        // With a lifecycle owner set, the layout's newsResult expression updates itself whenever
        // the LiveData changes.
        binding.lifecycleOwner = viewLifecycleOwner

        // This logs whatever value the LiveData already holds, which is null if nothing has been
        // emitted yet.
        Log.d("newsdebug",""+newsViewModel.news.value?.data?.news)

        binding.newsResult = newsViewModel.news
        val adapter = NewsListAdapter(
            dataBindingComponent = dataBindingComponent,
            appExecutors = appExecuter,
            newsClickCallback = { news: New ->
                Log.d("callback", news.title)
            }
        )
        // The adapter must be stored and attached before initNewsList runs, because the observer
        // calls adapter.submitList.
        this.adapter = adapter
        binding.newsList.adapter = adapter
        initNewsList(newsViewModel)

    }


}
