/*
 * Holds typed, non-null references to the views of the dashboard fragment layout, so callers read
 * views through fields instead of repeated lookups. Instances come from the static inflate and
 * bind factories, which pass the layout resource to the data binding library. The library picks
 * the concrete subclass for that layout, and that subclass finds each view and passes it by
 * position into the protected constructor here. The fields are final and set once in that
 * constructor, so a binding keeps pointing at the views of the one layout instance it was built
 * from.
 */
package com.rendania.zerocarbon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aachartmodel.aainfographics.aainfographicsLib.aachartConfiger.AAChartView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.anastr.speedviewlib.SpeedView;
import com.rendania.zerocarbon.R;
import com.rendania.zerocarbon.util.HorizontalProgressView;

public abstract class FragmentDashBoardBinding extends ViewDataBinding {
  /**
   * Shares its simple name with its own type, so inside this class a bare AAChartView in an
   * expression means this field, not the class; static members of the chart class would have to be
   * reached through the fully qualified name here.
   */
  @NonNull
  public final AAChartView AAChartView;

  /**
   * A second, separate chart instance: the subclass fills it from slot 94, while the field above
   * comes from slot 13, so the two never refer to the same view.
   */
  @NonNull
  public final AAChartView AAChartViewWeather;

  /**
   * First of four CheckBox fields, filled from slots 95 to 98; nothing in either class reads their
   * checked state, so any listener or state handling belongs to the caller.
   */
  @NonNull
  public final CheckBox cbHumidity;

  @NonNull
  public final CheckBox cbSolarRadiation;

  @NonNull
  public final CheckBox cbTemperature;

  @NonNull
  public final CheckBox cbWindSpeed;

  @NonNull
  public final ConstraintLayout clView1;

  @NonNull
  public final ConstraintLayout clView2;

  @NonNull
  public final TextView commission;

  @NonNull
  public final CardView crd;

  @NonNull
  public final CardView crdDashboardInverter;

  @NonNull
  public final CardView cvWeathStats;

  @NonNull
  public final ImageView imgProject;

  /**
   * Typed as AppCompatImageView rather than ImageView, matching the cast the subclass applies to
   * slot 12, so the inflated view must be at least an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView imgShowFullGraph;

  @NonNull
  public final AppCompatImageView imgShowFullGraphWeather;

  /**
   * Arrow fields are numbered apart from their slots: ivArrow1 comes from slot 32 and ivArrow2
   * from slot 51, so the number in the name does not give the slot order.
   */
  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow10;

  @NonNull
  public final ImageView ivArrow11;

  @NonNull
  public final ImageView ivArrow12;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivArrow5;

  @NonNull
  public final ImageView ivArrow7;

  @NonNull
  public final ImageView ivArrow8;

  @NonNull
  public final ImageView ivArrow9;

  @NonNull
  public final ImageView ivGrid;

  @NonNull
  public final ImageView ivSolar;

  @NonNull
  public final ImageView ivhome;

  @NonNull
  public final TextView lbAlarms;

  @NonNull
  public final TextView lbConAlarm;

  @NonNull
  public final TextView lbGenAlram;

  @NonNull
  public final TextView lbInvertors;

  @NonNull
  public final TextView lbPlantType;

  @NonNull
  public final TextView lbPowerGenerated;

  @NonNull
  public final TextView lbPowerNow;

  @NonNull
  public final TextView lbPvCapacity;

  @NonNull
  public final TextView lbSpecificEnergyGenerated;

  @NonNull
  public final TextView lbSpecificGenerated;

  @NonNull
  public final TextView lbTodayGenerated;

  /**
   * Filled from the id lb_today_generated (slot 62), whereas lbTodayGenerated above comes from the
   * id lb_today_generated_ with a trailing underscore (slot 22), so the suffix on the field does
   * not follow the id.
   */
  @NonNull
  public final TextView lbTodayGenerated1;

  @NonNull
  public final TextView lbTotalEnergyGenerated;

  @NonNull
  public final LinearLayout llAlarms;

  @NonNull
  public final LinearLayout mainLayoutDb;

  /**
   * A custom progress view from the app's util package; this class only holds the reference and
   * sets no progress value on it.
   */
  @NonNull
  public final HorizontalProgressView paybackProgress;

  /**
   * Filled from the id rl_alarms (slot 73), and rlAlarms1 below from the id rlAlarms (slot 75), so
   * the field spelled like the camel-case id is not the view that carries that id.
   */
  @NonNull
  public final RelativeLayout rlAlarms;

  @NonNull
  public final RelativeLayout rlAlarms1;

  /**
   * Last view in slot order (99), which is why the subclass asks for 100 binding slots.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView solar;

  @NonNull
  public final SpeedView speedView;

  /**
   * Held only as View, so code that needs methods of its concrete class has to cast it; the
   * subclass passes slot 3 without a narrower cast.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConAlarm;

  @NonNull
  public final TextView tvCurrentPowerGenerting;

  @NonNull
  public final TextView tvGenAlarm;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvHumidityPlaceHolder;

  @NonNull
  public final TextView tvInvertorAlarm;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final TextView tvLeastPerformer;

  @NonNull
  public final TextView tvPlantEndTime;

  @NonNull
  public final TextView tvPlantStartPerformer;

  @NonNull
  public final TextView tvPlantStartTime;

  @NonNull
  public final TextView tvPlantType;

  @NonNull
  public final TextView tvPlantWeatherTitle;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvPvCapacity;

  @NonNull
  public final TextView tvSolar;

  @NonNull
  public final TextView tvSolarRadiation;

  @NonNull
  public final TextView tvSolarRadiationPlaceHolder;

  @NonNull
  public final TextView tvSpecificEnergyGenerated;

  @NonNull
  public final TextView tvTempPlaceHolder;

  @NonNull
  public final TextView tvTemperature;

  /**
   * Filled from the id tvTemperature (slot 88); the field tvTemperature above comes from
   * tv_temperature (slot 60), so the two are told apart only by how the id is spelled.
   */
  @NonNull
  public final TextView tvTemperature1;

  @NonNull
  public final TextView tvTodayGenerated;

  @NonNull
  public final TextView tvTotalCarbonReduced;

  @NonNull
  public final TextView tvTotalCost;

  @NonNull
  public final TextView tvTotalEnergyGenerated;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvTotalSavings;

  @NonNull
  public final TextView tvTotalTreeGrowth;

  @NonNull
  public final TextView tvWapda;

  @NonNull
  public final TextView tvWatt;

  @NonNull
  public final TextView tvWeatherDescription;

  @NonNull
  public final TextView tvWeatherSssdescription;

  @NonNull
  public final TextView tvWindSpeed;

  @NonNull
  public final TextView tvWorking;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final CardView weatherCard;

  @NonNull
  public final TextView weatherTagLine;

  /**
   * Takes every view by position, in the same order as the field declarations. The subclass must
   * pass arguments in exactly this order, and because many neighbours share a type, swapping two
   * of them still compiles but assigns the wrong view to each field.
   */
  protected FragmentDashBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AAChartView AAChartView, AAChartView AAChartViewWeather, CheckBox cbHumidity,
      CheckBox cbSolarRadiation, CheckBox cbTemperature, CheckBox cbWindSpeed,
      ConstraintLayout clView1, ConstraintLayout clView2, TextView commission, CardView crd,
      CardView crdDashboardInverter, CardView cvWeathStats, ImageView imgProject,
      AppCompatImageView imgShowFullGraph, AppCompatImageView imgShowFullGraphWeather,
      ImageView ivArrow1, ImageView ivArrow10, ImageView ivArrow11, ImageView ivArrow12,
      ImageView ivArrow2, ImageView ivArrow3, ImageView ivArrow4, ImageView ivArrow5,
      ImageView ivArrow7, ImageView ivArrow8, ImageView ivArrow9, ImageView ivGrid,
      ImageView ivSolar, ImageView ivhome, TextView lbAlarms, TextView lbConAlarm, TextView lbGenAlram,
      TextView lbInvertors, TextView lbPlantType, TextView lbPowerGenerated, TextView lbPowerNow,
      TextView lbPvCapacity, TextView lbSpecificEnergyGenerated, TextView lbSpecificGenerated,
      TextView lbTodayGenerated, TextView lbTodayGenerated1, TextView lbTotalEnergyGenerated,
      LinearLayout llAlarms, LinearLayout mainLayoutDb, HorizontalProgressView paybackProgress,
      RelativeLayout rlAlarms, RelativeLayout rlAlarms1, ShimmerFrameLayout shimmerViewContainer,
      TextView solar, SpeedView speedView, View toolbar, TextView tvAddress, TextView tvConAlarm,
      TextView tvCurrentPowerGenerting, TextView tvGenAlarm, TextView tvHome, TextView tvHumidity,
      TextView tvHumidityPlaceHolder, TextView tvInvertorAlarm, TextView tvLastUpdate,
      TextView tvLeastPerformer, TextView tvPlantEndTime, TextView tvPlantStartPerformer,
      TextView tvPlantStartTime, TextView tvPlantType, TextView tvPlantWeatherTitle,
      TextView tvProjectName, TextView tvPvCapacity, TextView tvSolar, TextView tvSolarRadiation,
      TextView tvSolarRadiationPlaceHolder, TextView tvSpecificEnergyGenerated,
      TextView tvTempPlaceHolder, TextView tvTemperature, TextView tvTemperature1,
      TextView tvTodayGenerated, TextView tvTotalCarbonReduced, TextView tvTotalCost,
      TextView tvTotalEnergyGenerated, TextView tvTotalIncome, TextView tvTotalSavings,
      TextView tvTotalTreeGrowth, TextView tvWapda, TextView tvWatt, TextView tvWeatherDescription,
      TextView tvWeatherSssdescription, TextView tvWindSpeed, TextView tvWorking, View view1,
      View view2, View view3, View view4, View view5, View view6, View view7, CardView weatherCard,
      TextView weatherTagLine) {
    // Passes the component, root and count of observable local fields to ViewDataBinding before
    // any field is set; the subclass passes 0 for the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.AAChartView = AAChartView;
    this.AAChartViewWeather = AAChartViewWeather;
    this.cbHumidity = cbHumidity;
    this.cbSolarRadiation = cbSolarRadiation;
    this.cbTemperature = cbTemperature;
    this.cbWindSpeed = cbWindSpeed;
    this.clView1 = clView1;
    this.clView2 = clView2;
    this.commission = commission;
    this.crd = crd;
    this.crdDashboardInverter = crdDashboardInverter;
    this.cvWeathStats = cvWeathStats;
    this.imgProject = imgProject;
    this.imgShowFullGraph = imgShowFullGraph;
    this.imgShowFullGraphWeather = imgShowFullGraphWeather;
    this.ivArrow1 = ivArrow1;
    this.ivArrow10 = ivArrow10;
    this.ivArrow11 = ivArrow11;
    this.ivArrow12 = ivArrow12;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivArrow5 = ivArrow5;
    this.ivArrow7 = ivArrow7;
    this.ivArrow8 = ivArrow8;
    this.ivArrow9 = ivArrow9;
    this.ivGrid = ivGrid;
    this.ivSolar = ivSolar;
    this.ivhome = ivhome;
    this.lbAlarms = lbAlarms;
    this.lbConAlarm = lbConAlarm;
    this.lbGenAlram = lbGenAlram;
    this.lbInvertors = lbInvertors;
    this.lbPlantType = lbPlantType;
    this.lbPowerGenerated = lbPowerGenerated;
    this.lbPowerNow = lbPowerNow;
    this.lbPvCapacity = lbPvCapacity;
    this.lbSpecificEnergyGenerated = lbSpecificEnergyGenerated;
    this.lbSpecificGenerated = lbSpecificGenerated;
    this.lbTodayGenerated = lbTodayGenerated;
    this.lbTodayGenerated1 = lbTodayGenerated1;
    this.lbTotalEnergyGenerated = lbTotalEnergyGenerated;
    this.llAlarms = llAlarms;
    this.mainLayoutDb = mainLayoutDb;
    this.paybackProgress = paybackProgress;
    this.rlAlarms = rlAlarms;
    this.rlAlarms1 = rlAlarms1;
    this.shimmerViewContainer = shimmerViewContainer;
    this.solar = solar;
    this.speedView = speedView;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvConAlarm = tvConAlarm;
    this.tvCurrentPowerGenerting = tvCurrentPowerGenerting;
    this.tvGenAlarm = tvGenAlarm;
    this.tvHome = tvHome;
    this.tvHumidity = tvHumidity;
    this.tvHumidityPlaceHolder = tvHumidityPlaceHolder;
    this.tvInvertorAlarm = tvInvertorAlarm;
    this.tvLastUpdate = tvLastUpdate;
    this.tvLeastPerformer = tvLeastPerformer;
    this.tvPlantEndTime = tvPlantEndTime;
    this.tvPlantStartPerformer = tvPlantStartPerformer;
    this.tvPlantStartTime = tvPlantStartTime;
    this.tvPlantType = tvPlantType;
    this.tvPlantWeatherTitle = tvPlantWeatherTitle;
    this.tvProjectName = tvProjectName;
    this.tvPvCapacity = tvPvCapacity;
    this.tvSolar = tvSolar;
    this.tvSolarRadiation = tvSolarRadiation;
    this.tvSolarRadiationPlaceHolder = tvSolarRadiationPlaceHolder;
    this.tvSpecificEnergyGenerated = tvSpecificEnergyGenerated;
    this.tvTempPlaceHolder = tvTempPlaceHolder;
    this.tvTemperature = tvTemperature;
    this.tvTemperature1 = tvTemperature1;
    this.tvTodayGenerated = tvTodayGenerated;
    this.tvTotalCarbonReduced = tvTotalCarbonReduced;
    this.tvTotalCost = tvTotalCost;
    this.tvTotalEnergyGenerated = tvTotalEnergyGenerated;
    this.tvTotalIncome = tvTotalIncome;
    this.tvTotalSavings = tvTotalSavings;
    this.tvTotalTreeGrowth = tvTotalTreeGrowth;
    this.tvWapda = tvWapda;
    this.tvWatt = tvWatt;
    this.tvWeatherDescription = tvWeatherDescription;
    this.tvWeatherSssdescription = tvWeatherSssdescription;
    this.tvWindSpeed = tvWindSpeed;
    this.tvWorking = tvWorking;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.weatherCard = weatherCard;
    this.weatherTagLine = weatherTagLine;
  }

  /**
   * Inflates the dashboard layout with the default binding component. Following LayoutInflater
   * rules, root supplies layout parameters and, when attachToRoot is true, also receives the
   * inflated view as a child.
   */
  @NonNull
  public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the two-argument form below, and both name the same
   * layout resource, so the returned binding always matches that layout.
   */
  @Deprecated
  @NonNull
  public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashBoardBinding>inflateInternal(inflater, R.layout.fragment_dash_board, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view gets no layout parameters from a container and is not
   * attached; the caller must add it to a view tree.
   */
  @NonNull
  public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves as the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashBoardBinding>inflateInternal(inflater, R.layout.fragment_dash_board, null, false, component);
  }

  /**
   * Wraps a view already inflated from the dashboard layout instead of inflating a new one, using
   * the default component.
   */
  public static FragmentDashBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the dashboard layout id to the library's bind lookup and casts its result to this
    // type.
    return (FragmentDashBoardBinding)bind(component, view, R.layout.fragment_dash_board);
  }
}
