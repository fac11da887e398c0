/*
 * Abstract data binding for one news card row: it holds the row's three TextViews and the bound
 * New, and offers static ways to create it. The inflate overloads without a component use
 * DataBindingUtil's default component and end in ViewDataBinding.inflateInternal with
 * R.layout.news_item, while bind wraps a view already inflated from that layout. setNews is left
 * to a subclass.
 */
package com.rendania.zerocarbon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendania.zerocarbon.R;
import com.rendania.zerocarbon.model.New;

/**
 * Binding of news_item: the three text views of one news card and the news variable they show.
 */
public abstract class NewsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView title;

  /**
   * Set by the generated setter in the subclass, and read back by the adapter's click listener.
   */
  @Bindable
  protected New mNews;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observables the subclass
   * tracks; the three views are only stored here.
   */
  protected NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView date, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.date = date;
    this.title = title;
  }

  public abstract void setNews(@Nullable New news);

  @Nullable
  public New getNews() {
    return mNews;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated row is also added to root, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsItemBinding>inflateInternal(inflater, R.layout.news_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's root view gets no layout params from one.
    return ViewDataBinding.<NewsItemBinding>inflateInternal(inflater, R.layout.news_item, null, false, component);
  }

  public static NewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from news_item; the binding that comes back is cast to this
    // type.
    return (NewsItemBinding)bind(component, view, R.layout.news_item);
  }
}
