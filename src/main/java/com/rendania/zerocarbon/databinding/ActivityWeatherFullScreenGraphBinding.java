/*
 * Declares the typed view fields and the factory methods of the full-screen weather chart layout,
 * leaving the finding of views to the Impl subclass. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.activity_weather_full_screen_graph, which the mapper uses to pick
 * the right class and check the root tag. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.rendania.zerocarbon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aachartmodel.aainfographics.aainfographicsLib.aachartConfiger.AAChartView;
import com.rendania.zerocarbon.R;

/**
 * Binding of activity_weather_full_screen_graph: the weather chart, the four boxes choosing its
 * series and the back button. The layout declares no variables.
 */
public abstract class ActivityWeatherFullScreenGraphBinding extends ViewDataBinding {
  @NonNull
  public final AAChartView AAChartView;

  @NonNull
  public final CheckBox cbHumidity;

  @NonNull
  public final CheckBox cbSolarRadiation;

  @NonNull
  public final CheckBox cbTemperature;

  @NonNull
  public final CheckBox cbWindSpeed;

  @NonNull
  public final ImageView ivBack;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the Impl passes 0, as
   * there are no variables to watch.
   */
  protected ActivityWeatherFullScreenGraphBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AAChartView AAChartView, CheckBox cbHumidity,
      CheckBox cbSolarRadiation, CheckBox cbTemperature, CheckBox cbWindSpeed, ImageView ivBack) {
    // The parent constructor must run first; the view fields are final and are set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.AAChartView = AAChartView;
    this.cbHumidity = cbHumidity;
    this.cbSolarRadiation = cbSolarRadiation;
    this.cbTemperature = cbTemperature;
    this.cbWindSpeed = cbWindSpeed;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityWeatherFullScreenGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeatherFullScreenGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, so the object returned comes from the
    // mapper's getDataBinder, which checks the root tag.
    return ViewDataBinding.<ActivityWeatherFullScreenGraphBinding>inflateInternal(inflater, R.layout.activity_weather_full_screen_graph, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeatherFullScreenGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeatherFullScreenGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ActivityWeatherFullScreenGraphBinding>inflateInternal(inflater, R.layout.activity_weather_full_screen_graph, null, false, component);
  }

  public static ActivityWeatherFullScreenGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherFullScreenGraphBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper throws if the view's tag names another layout; otherwise it returns the Impl,
    // which the cast accepts.
    return (ActivityWeatherFullScreenGraphBinding)bind(component, view, R.layout.activity_weather_full_screen_graph);
  }
}
