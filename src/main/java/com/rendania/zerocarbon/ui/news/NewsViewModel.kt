/*
 * Loads news from the repository once, when the ViewModel is built, and keeps that LiveData so
 * recreated fragment views observe the same source.
 */
package com.rendania.zerocarbon.ui.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.rendania.zerocarbon.model.News
import com.rendania.zerocarbon.model.Resource
import com.rendania.zerocarbon.repository.NewsRepository

import javax.inject.Inject

class NewsViewModel @Inject constructor(
    repository: NewsRepository
    ) : ViewModel() {
    val news: LiveData<Resource<News>> = repository.loadNews()
}
