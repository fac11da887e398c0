/*
 * Declares the news screen's view fields and its two bindable variables, callback and newsResult.
 * The getters read the protected fields directly, while the setters are abstract, so a subclass
 * supplies how a value is stored and applied. As in the other bindings, each inflate and bind
 * overload ends in ViewDataBinding with R.layout.news_fragment, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.rendania.zerocarbon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.rendania.zerocarbon.R;
import com.rendania.zerocarbon.model.News;
import com.rendania.zerocarbon.model.Resource;
import com.rendania.zerocarbon.ui.common.RetryCallback;

/**
 * Binding of news_fragment: the news list with its loading state. newsResult drives the progress
 * bar, the error message and the retry button; the retry button calls callback.
 */
public abstract class NewsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retry;

  @Bindable
  protected RetryCallback mCallback;

  /**
   * Held as LiveData, so the binding observes it, and updates only arrive once a lifecycle owner
   * is set on the binding.
   */
  @Bindable
  protected LiveData<Resource<News>> mNewsResult;

  protected NewsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorMsg, RecyclerView newsList, ProgressBar progressBar, Button retry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMsg = errorMsg;
    this.newsList = newsList;
    this.progressBar = progressBar;
    this.retry = retry;
  }

  /**
   * Abstract: the subclass decides how the value is stored; getCallback returns whatever it left
   * in mCallback.
   */
  public abstract void setCallback(@Nullable RetryCallback callback);

  @Nullable
  public RetryCallback getCallback() {
    return mCallback;
  }

  /**
   * Reached by setVariable under BR.newsResult, 5, as well as by direct calls.
   */
  public abstract void setNewsResult(@Nullable LiveData<Resource<News>> newsResult);

  @Nullable
  public LiveData<Resource<News>> getNewsResult() {
    return mNewsResult;
  }

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper picks the Impl for R.layout.news_fragment after checking the root tag.
    return ViewDataBinding.<NewsFragmentBinding>inflateInternal(inflater, R.layout.news_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsFragmentBinding>inflateInternal(inflater, R.layout.news_fragment, null, false, component);
  }

  public static NewsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the mapper has built the binding for news_fragment; a view from
    // another layout throws in the mapper first.
    return (NewsFragmentBinding)bind(component, view, R.layout.news_fragment);
  }
}
