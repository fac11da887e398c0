/*
 * Concrete binding for the dashboard layout: at construction it scans the inflated view tree once,
 * collects views into a 100-entry array by slot number, and hands those slots to the parent
 * constructor in a fixed order. The static table links each view id to its slot, so every slot
 * number appears twice, once as a value in the table and once as an index in the constructor's
 * argument list, and both must agree. The class handles no variables and no binding expressions,
 * so the dirty-flag methods only record and clear a pending state and write nothing to any view.
 */
package com.rendania.zerocarbon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rendania.zerocarbon.R;

public class FragmentDashBoardBindingImpl extends FragmentDashBoardBinding  {

    /**
     * Null because no included layouts are mapped; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array. Only views found by id are listed; slots
     * 0 to 2 are filled by mapBindings from the views' binding tags and read by the private
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is read back as bindings[3] and passed as the toolbar argument; changing a number
        // here without changing the matching index in the constructor hands a different view, or
        // null, to that field.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.main_layout_db, 4);
        sViewsWithIds.put(R.id.img_project, 5);
        sViewsWithIds.put(R.id.tv_project_name, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.tv_watt, 8);
        sViewsWithIds.put(R.id.tv_solar, 9);
        sViewsWithIds.put(R.id.tv_plant_type, 10);
        sViewsWithIds.put(R.id.tv_working, 11);
        sViewsWithIds.put(R.id.img_show_full_graph, 12);
        // Worked trace: the view with id AAChartView lands in bindings[13], which is the first
        // view argument of the private constructor and so becomes the AAChartView field.
        sViewsWithIds.put(R.id.AAChartView, 13);
        // Each id must stay unique, because a duplicate key would overwrite an earlier slot and
        // leave that slot null.
        sViewsWithIds.put(R.id.lb_power_now, 14);
        sViewsWithIds.put(R.id.speedView, 15);
        sViewsWithIds.put(R.id.tv_current_power_generting, 16);
        sViewsWithIds.put(R.id.lb_power_generated, 17);
        sViewsWithIds.put(R.id.tv_total_energy_generated, 18);
        sViewsWithIds.put(R.id.lb_total_energy_generated, 19);
        sViewsWithIds.put(R.id.lb_pv_capacity, 20);
        sViewsWithIds.put(R.id.tv_today_generated, 21);
        // The id with a trailing underscore maps to slot 22, which feeds lbTodayGenerated; the id
        // without it, at slot 62, feeds lbTodayGenerated1.
        sViewsWithIds.put(R.id.lb_today_generated_, 22);
        sViewsWithIds.put(R.id.lb_specific_generated, 23);
        sViewsWithIds.put(R.id.tv_specific_energy_generated, 24);
        sViewsWithIds.put(R.id.lb_specific_energy_generated, 25);
        sViewsWithIds.put(R.id.crd, 26);
        sViewsWithIds.put(R.id.solar, 27);
        sViewsWithIds.put(R.id.tvWapda, 28);
        sViewsWithIds.put(R.id.tvHome, 29);
        sViewsWithIds.put(R.id.ivSolar, 30);
        sViewsWithIds.put(R.id.view1, 31);
        sViewsWithIds.put(R.id.ivArrow1, 32);
        sViewsWithIds.put(R.id.ivhome, 33);
        sViewsWithIds.put(R.id.clView2, 34);
        sViewsWithIds.put(R.id.view2, 35);
        sViewsWithIds.put(R.id.ivArrow7, 36);
        sViewsWithIds.put(R.id.ivArrow12, 37);
        sViewsWithIds.put(R.id.view3, 38);
        sViewsWithIds.put(R.id.ivArrow8, 39);
        sViewsWithIds.put(R.id.ivArrow11, 40);
        sViewsWithIds.put(R.id.view4, 41);
        sViewsWithIds.put(R.id.ivArrow9, 42);
        sViewsWithIds.put(R.id.ivArrow10, 43);
        sViewsWithIds.put(R.id.clView1, 44);
        sViewsWithIds.put(R.id.view5, 45);
        sViewsWithIds.put(R.id.ivArrow3, 46);
        sViewsWithIds.put(R.id.view6, 47);
        sViewsWithIds.put(R.id.ivArrow4, 48);
        sViewsWithIds.put(R.id.view7, 49);
        sViewsWithIds.put(R.id.ivArrow5, 50);
        sViewsWithIds.put(R.id.ivArrow2, 51);
        sViewsWithIds.put(R.id.ivGrid, 52);
        sViewsWithIds.put(R.id.crd_dashboard_inverter, 53);
        sViewsWithIds.put(R.id.tv_plant_start_performer, 54);
        sViewsWithIds.put(R.id.tv_least_performer, 55);
        sViewsWithIds.put(R.id.tv_total_carbon_reduced, 56);
        sViewsWithIds.put(R.id.tv_total_tree_growth, 57);
        sViewsWithIds.put(R.id.tv_total_income, 58);
        sViewsWithIds.put(R.id.tv_weather_sssdescription, 59);
        // tv_temperature (slot 60) feeds the tvTemperature field, while the id tvTemperature (slot
        // 88) feeds tvTemperature1.
        sViewsWithIds.put(R.id.tv_temperature, 60);
        sViewsWithIds.put(R.id.tv_weather_description, 61);
        sViewsWithIds.put(R.id.lb_today_generated, 62);
        sViewsWithIds.put(R.id.tv_pv_capacity, 63);
        sViewsWithIds.put(R.id.lb_plant_type, 64);
        sViewsWithIds.put(R.id.tv_total_cost, 65);
        sViewsWithIds.put(R.id.tv_total_savings, 66);
        sViewsWithIds.put(R.id.commission, 67);
        sViewsWithIds.put(R.id.payback_progress, 68);
        sViewsWithIds.put(R.id.tv_plant_start_time, 69);
        sViewsWithIds.put(R.id.tv_plant_end_time, 70);
        sViewsWithIds.put(R.id.tv_last_update, 71);
        sViewsWithIds.put(R.id.llAlarms, 72);
        // rl_alarms (slot 73) feeds the field rlAlarms; the id rlAlarms two lines down (slot 75)
        // feeds rlAlarms1.
        sViewsWithIds.put(R.id.rl_alarms, 73);
        sViewsWithIds.put(R.id.lb_alarms, 74);
        sViewsWithIds.put(R.id.rlAlarms, 75);
        sViewsWithIds.put(R.id.tv_invertor_alarm, 76);
        sViewsWithIds.put(R.id.lb_invertors, 77);
        sViewsWithIds.put(R.id.tv_gen_alarm, 78);
        sViewsWithIds.put(R.id.lb_gen_alram, 79);
        sViewsWithIds.put(R.id.tv_con_alarm, 80);
        sViewsWithIds.put(R.id.lb_con_alarm, 81);
        sViewsWithIds.put(R.id.cvWeathStats, 82);
        sViewsWithIds.put(R.id.tvPlantWeatherTitle, 83);
        sViewsWithIds.put(R.id.tvHumidity, 84);
        sViewsWithIds.put(R.id.tvSolarRadiation, 85);
        sViewsWithIds.put(R.id.tvHumidityPlaceHolder, 86);
        sViewsWithIds.put(R.id.tvSolarRadiationPlaceHolder, 87);
        sViewsWithIds.put(R.id.tvTemperature, 88);
        sViewsWithIds.put(R.id.tvWindSpeed, 89);
        sViewsWithIds.put(R.id.tvTempPlaceHolder, 90);
        sViewsWithIds.put(R.id.weatherTagLine, 91);
        sViewsWithIds.put(R.id.weatherCard, 92);
        sViewsWithIds.put(R.id.img_show_full_graph_weather, 93);
        sViewsWithIds.put(R.id.AAChartViewWeather, 94);
        sViewsWithIds.put(R.id.cbHumidity, 95);
        sViewsWithIds.put(R.id.cbSolarRadiation, 96);
        sViewsWithIds.put(R.id.cbTemperature, 97);
        sViewsWithIds.put(R.id.cbWindSpeed, 98);
        // Highest slot; the array size passed to mapBindings must be one more than this, 99 + 1 =
        // 100.
        sViewsWithIds.put(R.id.shimmer_view_container, 99);
    }
    /**
     * The views in slots 0 to 2 have no public field; they are kept privately so the constructor
     * can clear their tags.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings scans root and returns an Object array of 100 entries, indexed by the slots
     * above, which the private constructor unpacks.
     */
    public FragmentDashBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 100, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects; a slot holding a view of another
     * class throws ClassCastException here, and a slot whose id is absent from the layout passes
     * null.
     */
    private FragmentDashBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, in line with onFieldChange below, which
        // never reports a change.
        super(bindingComponent, root, 0
            , (com.aachartmodel.aainfographics.aainfographicsLib.aachartConfiger.AAChartView) bindings[13]
            , (com.aachartmodel.aainfographics.aainfographicsLib.aachartConfiger.AAChartView) bindings[94]
            , (android.widget.CheckBox) bindings[95]
            , (android.widget.CheckBox) bindings[96]
            , (android.widget.CheckBox) bindings[97]
            , (android.widget.CheckBox) bindings[98]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[67]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[82]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[93]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[4]
            , (com.rendania.zerocarbon.util.HorizontalProgressView) bindings[68]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[75]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[99]
            , (android.widget.TextView) bindings[27]
            , (com.github.anastr.speedviewlib.SpeedView) bindings[15]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[49]
            , (androidx.cardview.widget.CardView) bindings[92]
            , (android.widget.TextView) bindings[91]
            );
        // Slot 0 is cast to RelativeLayout and slots 1 and 2 to LinearLayout, so those tagged
        // views must have these element types.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings has already read the tag, so clearing it here leaves each tagged view's tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to root, so a later lookup of the binding for that view returns
        // this instance instead of building a new one.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind as the last constructor step, once every
        // field and tag is set.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit this class uses and requests a rebind; because executeBindings
     * only clears the flag, the rebind changes nothing on the views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true between invalidateAll and the next executeBindings: right after construction
     * the flag is 0x1, so this returns true until the requested rebind runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Stores nothing, because no variable ids are handled; the value is dropped and the result is
     * true whatever id is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every field id, so no observable change ever triggers a rebind, in line
     * with the 0 local fields passed to the parent.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Called when the library runs a rebind. There are no expressions to evaluate, so it only
     * resets the flag, after which hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        // A long write is not guaranteed atomic in Java without synchronization, so the same lock
        // used by invalidateAll and hasPendingBindings keeps readers from seeing a partly written
        // value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
