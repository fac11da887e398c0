/*
 * Lets the user pick up to four inverters, one day and one measurement category, fetches that
 * day's readings through PVGraphViewModel and draws one inverter's readings as a line chart in an
 * AAChartView. The inverter grid is filled from the INVERTER_DATA list in ComplexPreferences, and
 * the chosen serials are read back from the PV_PLANT entry when the generate button is tapped.
 * After checking them, the generate handler sends one request for all chosen serials, labels up to
 * four inverter buttons and plots the first serial. Each inverter button repeats the request and
 * plots its own index, using the dataPV, startDate, endDate and token fields set earlier. The
 * generate tap therefore has to come first, and onStop clears the selection so the next visit
 * starts empty.
 */
package com.rendania.zerocarbon.ui.pv_graph

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aachartmodel.aainfographics.aainfographicsLib.aachartConfiger.AAChartView
import com.aminography.primecalendar.PrimeCalendar
import com.aminography.primecalendar.civil.CivilCalendar
import com.aminography.primecalendar.common.CalendarFactory
import com.aminography.primecalendar.common.CalendarType
import com.aminography.primedatepicker.PickType
import com.aminography.primedatepicker.fragment.PrimeDatePickerBottomSheet
import com.example.chartcorekotlin.AAChartConfiger.AAChartModel
import com.example.chartcorekotlin.AAChartConfiger.AAChartType
import com.example.chartcorekotlin.AAChartConfiger.AASeriesElement
import com.google.firebase.analytics.FirebaseAnalytics
import com.rendania.zerocarbon.AppExecutors
import com.rendania.zerocarbon.MainActivity
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.di.Injectable
import com.rendania.zerocarbon.model.Status
import com.rendania.zerocarbon.model.plant_data_complete.Inverterdetail
import com.rendania.zerocarbon.model.pv_model.PVGraphRequest
import com.rendania.zerocarbon.util.API_MESSAGE
import com.rendania.zerocarbon.util.API_STATUS
import com.rendania.zerocarbon.util.ComplexPreferences
import com.rendania.zerocarbon.util.CUSTOMER_FIREBASE
import com.rendania.zerocarbon.util.INVERTER_DATA
import com.rendania.zerocarbon.util.PREF_NAME
import com.rendania.zerocarbon.util.PV_PLANT
import com.rendania.zerocarbon.util.REMEMBER_ME
import com.rendania.zerocarbon.util.SharedPreference
import com.rendania.zerocarbon.util.SpacesItemDecoration
import com.rendania.zerocarbon.util.TOKEN
import com.rendania.zerocarbon.util.getTimeFromTimeStamp
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class PVGraphFragment : Fragment(), Injectable {

    @Inject
    lateinit var appExecuter: AppExecutors
    /**
     * Opened in onCreateView and opened again on every generate tap. onStop removes PV_PLANT
     * through whichever instance was assigned last. It stays null if the view was never created.
     */
    var complexPreferences: ComplexPreferences? = null
    var complexPreferences_: ComplexPreferences? = null
    /**
     * Start of the picked day in whole seconds since the epoch, set by the date picker. It stays 0
     * until a day is picked, and the inverter buttons send it as it is.
     */
    private var startDate: Int = 0
    /**
     * Seconds value set 82800 past startDate by the date picker. It is held as a Long and narrowed
     * with toInt only when a PVGraphRequest is built.
     */
    private var endDate: Long = 0
    /**
     * Passed to ViewModelProviders.of in onActivityCreated to build the PVGraphViewModel for this
     * fragment.
     */
    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory
    /**
     * Assigned in onActivityCreated before any click handler that calls pvGraph is installed, so
     * every handler sees it set.
     */
    lateinit var viewModel : PVGraphViewModel
    /**
     * Set in onCreateView from the hosting activity. Only the generate handler's ERROR branch uses
     * it, to log a CUSTOMER_FIREBASE event.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Inverter list for the grid. It is forced non-null when it is handed to PVAdapter, so an
     * absent stored list fails there rather than later.
     */
    private var data: List<Inverterdetail>? = null
    /**
     * Used only for the TOKEN read in onCreateView. The logout dialog builds its own
     * SharedPreference instead.
     */
    private var sharedPreference: SharedPreference? = null
    /**
     * Serials chosen in the grid. Only the generate handler refreshes this field, so the four
     * inverter buttons reuse the list from the last generate tap and do not read preferences
     * again. It starts as an empty list, and the stored-list read can replace it with null.
     */
    private var dataPV :List<String>?=ArrayList<String>()
    /**
     * Read once in onCreateView and sent with every pvGraph request this fragment makes.
     */
    var token:String=""

    /**
     * Looked up once in onCreateView and reused by every generateChart call.
     */
    var aaChartView: AAChartView? = null


    private var toolbar: Toolbar? = null
    /**
     * Inflates the layout, installs the toolbar as the action bar, reads the token, wires the four
     * category buttons and the logout icon, and opens the PREF_NAME store. The grid, the date
     * picker and the graph buttons are wired later, in onActivityCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_pvgraph, container, false)
         // The cast throws ClassCastException if the host is not an AppCompatActivity. The
         // right-hand activity is the fragment's property; the local of the same name shadows it
         // for the rest of this method.
         val activity = (activity as AppCompatActivity)
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
        // The !! makes a layout without R.id.toolbar fail here with a NullPointerException instead
        // of at first use.
        toolbar = view.findViewById<Toolbar>(R.id.toolbar)!!
        activity.setSupportActionBar(toolbar)
        // The Up arrow is shown and the home icon is hidden. The navigation listener below decides
        // where Up goes.
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayShowHomeEnabled(false)
        // Up always follows the action to the inverter screen through the nav controller, rather
        // than popping the back stack.
        toolbar?.setNavigationOnClickListener {
            view.findNavController().navigate(R.id.action_PVGraphFragment_to_inverterFragment3)
        }
        sharedPreference = SharedPreference(activity)
         token = sharedPreference!!.getValueString(TOKEN).toString()

       // Must be found here because generateChart only uses the field and never looks the view up
       // itself.
       aaChartView=view.findViewById(R.id.aa_chart_view)

        // The four category buttons are made mutually exclusive by hand: tapping any one unchecks
        // the other three. The SUCCESS handlers test voltage, current, energy and power in that
        // order, so if two were ever checked together, the earlier one in that order would be
        // drawn.
        view.findViewById<AppCompatRadioButton>(R.id.chk_voltage)?.setOnClickListener{
            requireView().findViewById<AppCompatRadioButton>(R.id.chk_current).isChecked=false
            requireView().findViewById<AppCompatRadioButton>(R.id.chk_energy).isChecked=false
            requireView().findViewById<AppCompatRadioButton>(R.id.chk_power).isChecked=false
        }
        // Current: clears voltage, energy and power, leaving only this category checked.
        view.findViewById<AppCompatRadioButton>(R.id.chk_current).setOnClickListener{
            requireView().findViewById<AppCompatRadioButton>(R.id.chk_voltage).isChecked=false
            requireView().findViewById<AppCompatRadioButton>(R.id.chk_energy).isChecked=false
            requireView().findViewById<AppCompatRadioButton>(R.id.chk_power).isChecked=false
        }
        // Energy: clears current, voltage and power.
        view.findViewById<AppCompatRadioButton>(R.id.chk_energy).setOnClickListener{
            requireView().findViewById<AppCompatRadioButton>(R.id.chk_current).isChecked=false
            requireView().findViewById<AppCompatRadioButton>(R.id.chk_voltage).isChecked=false
            requireView().findViewById<AppCompatRadioButton>(R.id.chk_power).isChecked=false
        }
        // Power is the one category that generateChart draws as a single series.
        view.findViewById<AppCompatRadioButton>(R.id.chk_power).setOnClickListener{
            requireView().findViewById<AppCompatRadioButton>(R.id.chk_current).isChecked=false
            requireView().findViewById<AppCompatRadioButton>(R.id.chk_energy).isChecked=false
            requireView().findViewById<AppCompatRadioButton>(R.id.chk_voltage).isChecked=false
        }

        // The inverter list for the grid is stored under the INVERTER_DATA key, in the PREF_NAME
        // store the dashboard writes it to.
        complexPreferences = ComplexPreferences.getComplexPreferences(context, PREF_NAME, Context.MODE_PRIVATE)

        // The logout icon is optional in the layout. The safe call means a layout without
        // img_logout just gets no logout handler.
        view.findViewById<ImageView>(R.id.img_logout)?.setOnClickListener {

            // The dialog is built on the hosting activity. Yes ends the session and restarts
            // MainActivity; No only cancels the dialog.
            AlertDialog.Builder(this.activity as AppCompatActivity)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("Zero Carbon")
                .setMessage("Are you sure you want to Logout?")
                .setPositiveButton("Yes") { dialog, which ->
                    val sharedPreference = SharedPreference(this.activity as AppCompatActivity)
                    // This handler removes REMEMBER_ME and no other key itself before it leaves
                    // the screen.
                    sharedPreference.removeValue(REMEMBER_ME)
                    // let runs only while the fragment still has an activity. If it has none when
                    // Yes is tapped, the key is still removed but no navigation happens.
                    this.activity?.let {
                        val intent = Intent(it, MainActivity::class.java)
                        // NEW_TASK together with CLEAR_TASK starts MainActivity in a fresh task
                        // with nothing under it, so Back cannot return here. finish then ends the
                        // current activity as well.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        it.startActivity(intent)
                        it.finish()
                    }
                }
                .setNegativeButton("No") { dialog, which ->
                    dialog.cancel()
                }
                .show()
        }
        return view
    }

    /**
     * Runs after onCreateView, so requireView succeeds throughout. It sets up the inverter grid,
     * the date picker, the ViewModel and the click handlers for generate and the four inverter
     * buttons. Those handlers share startDate, endDate, dataPV and token through fields, not
     * through arguments.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val recyclerView= requireView().findViewById<RecyclerView>(R.id.rv_pv_graph)
        // Fixed size tells RecyclerView that adapter changes do not alter its own size, so it can
        // skip relayout of itself.
        recyclerView.setHasFixedSize(true)

         // Two columns, so the grid shows two inverters per row.
         recyclerView.layoutManager = GridLayoutManager(activity, 2)
        recyclerView.addItemDecoration(SpacesItemDecoration(4))
        // Date Picker choose Minimum and Maximum
        val minDate = CalendarFactory.newInstance(CalendarType.CIVIL)
        // The earliest selectable day is 60 months, or five years, before today. The latest is
        // today, taken from maxDate.
        minDate[Calendar.MONTH] = minDate[Calendar.MONTH] - 60

        // The latest selectable day comes from the moment this view is set up. A screen left open
        // past midnight still caps at the earlier day.
        val maxDate = CalendarFactory.newInstance(CalendarType.CIVIL)

        // PickType.SINGLE means only onSingleDayPicked is expected to fire, and the range callback
        // below is left empty. The same bottomSheet instance is reused for every tap on the date
        // icon.
        val bottomSheet: PrimeDatePickerBottomSheet = PrimeDatePickerBottomSheet.newInstance(
            CivilCalendar(), minDate, maxDate, PickType.SINGLE,
            null,
            null,
            null,
            null
        )

        bottomSheet.setOnDateSetListener(object : PrimeDatePickerBottomSheet.OnDayPickedListener {
            // Sets the date label and the request window together. Because of this, the generate
            // handler's label check also shows that startDate and endDate were set.
            override fun onSingleDayPicked(singleDay: PrimeCalendar) {
                // Replacing the placeholder text here is what lets the generate handler's date
                // check pass.
                requireView().findViewById<TextView>(R.id.tv_date_select).text = singleDay.shortDateString.toString()
                // The picked day becomes a Date parsed from its long date text. Its time field
                // then gives milliseconds since the epoch.
                val pickedDate = Date(singleDay.longDateString)
                // Milliseconds become seconds and are narrowed to Int. For example, a time of
                // 86,400,000 ms gives startDate 86,400. The Int only holds values up to
                // 2,147,483,647 seconds.
                startDate = (pickedDate.time/1000).toInt()
                // 82800 seconds is 23 hours, so the same example gives endDate 169,200. The result
                // stays a Long until a request is built.
                endDate = (pickedDate.time/1000 + 82800 )


            }

            // With PickType.SINGLE, range picks are not expected, so this callback does nothing.
            override fun onRangeDaysPicked(
                startDay: PrimeCalendar,
                endDay: PrimeCalendar
            ) {

            }
        })

        // fragmentManager!! throws if the fragment is detached when the icon is tapped. "SOME_TAG"
        // is the tag the bottom sheet is shown under.
        requireView().findViewById<ImageView>(R.id.ic_date).setOnClickListener { bottomSheet.show(fragmentManager!!, "SOME_TAG") }


        // Reads the list through the complexPreferences opened in onCreateView, so this step
        // depends on onCreateView having run first.
        data =  complexPreferences?.getObjectsList(INVERTER_DATA, Inverterdetail::class.java)

        // data!! throws NullPointerException when INVERTER_DATA holds no list, so that list has to
        // be stored before this screen opens.
        val pvAdapter = PVAdapter(data!!, requireActivity())
        recyclerView.adapter = pvAdapter



        // ViewModelProviders.of scopes the ViewModel to this fragment. The same PVGraphViewModel
        // instance then serves every handler below and survives configuration changes.
        viewModel= ViewModelProviders.of(this,viewModelFactory).get(PVGraphViewModel::class.java)

            // Checks the selection and the date in a fixed order, requests readings for all
            // selected serials, labels the inverter buttons and plots the first serial in the
            // checked category. Each tap observes a new pvGraph result bound to
            // viewLifecycleOwner, so the observer stops once the view is destroyed.
            requireView().findViewById<Button>(R.id.generate_graph).setOnClickListener{

                // Opened again on each tap, replacing the instance from onCreateView, which onStop
                // later uses.
                complexPreferences= ComplexPreferences.getComplexPreferences(activity,PREF_NAME,Context.MODE_PRIVATE)
                // The selected serials are read under PV_PLANT, where PVAdapter writes them. A
                // missing entry gives null, which the first check below reports.
                dataPV = complexPreferences!!.getObjectsList(PV_PLANT, String::class.java)

                // The checks run in this order: no stored list, more than four serials, then the
                // placeholder date. Five serials trip the second check, and exactly four pass it.
                // An empty list passes all three and reaches the request, where the SUCCESS branch
                // shows the select-one toast.
                if (dataPV==null){
                    Toast.makeText(activity,getString(R.string.select_one_inverter), Toast.LENGTH_SHORT).show()
                }
                else if (dataPV!!.size>4){
                    Toast.makeText(activity,"No more than 4 Inverters selected", Toast.LENGTH_SHORT).show()
                }
                else if (requireView().findViewById<TextView>(R.id.tv_date_select).text.toString()=="----/--/--"){
                    Toast.makeText(activity,"Please Select date", Toast.LENGTH_SHORT).show()
                }
                else{
                    // Captured in a local, so the observer keeps this list even if a later tap
                    // reassigns dataPV.
                    val selectedSerials = dataPV!!
                    // The request carries every selected serial in selectedSerials. The chart that
                    // follows plots only the serial at index 0, and the other buttons pick a
                    // different index from the same response.
                    viewModel.pvGraph(token, PVGraphRequest(endDate.toInt(),selectedSerials,startDate)).observe(this.viewLifecycleOwner, Observer {

                        // LOADING only logs, ERROR reports to Firebase Analytics and logs, and
                        // SUCCESS labels the buttons and draws the chart.
                        when(it.status){
                            com.rendania.zerocarbon.model.Status.SUCCESS ->{
                                // Zero serials lead to the toast in the else branch further down.
                                // One to four serials reach the category checks.
                                if (selectedSerials.size > 0) {

                                    // The button block below shows one button per selected serial
                                    // and labels it with that serial. Buttons beyond the count are
                                    // hidden, so a later tap can only reach an index that exists
                                    // in selectedSerials.
                                    if (requireView().findViewById<AppCompatRadioButton>(R.id.chk_voltage).isChecked) {
                                        // One serial: only button 1 is shown, labelled with that
                                        // serial.
                                        if (selectedSerials.size == 1) {
                                            requireView().findViewById<Button>(R.id.btn_inverter_1).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_1).text = selectedSerials[0]
                                            requireView().findViewById<Button>(R.id.btn_inverter_2).visibility= View.GONE
                                            requireView().findViewById<Button>(R.id.btn_inverter_3).visibility= View.GONE
                                            requireView().findViewById<Button>(R.id.btn_inverter_4).visibility= View.GONE

                                        }
                                        // Two serials: buttons 1 and 2 carry serials 0 and 1, and
                                        // buttons 3 and 4 are removed from the layout.
                                        if (selectedSerials.size == 2) {
                                            requireView().findViewById<Button>(R.id.btn_inverter_1).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_2).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_1).text = selectedSerials[0]
                                            requireView().findViewById<Button>(R.id.btn_inverter_2).text = selectedSerials[1]
                                            requireView().findViewById<Button>(R.id.btn_inverter_3).visibility= View.GONE
                                            requireView().findViewById<Button>(R.id.btn_inverter_4).visibility= View.GONE

                                        }
                                        // Three serials: buttons 1 to 3 carry serials 0 to 2, and
                                        // button 4 is removed.
                                        if (selectedSerials.size == 3) {
                                            requireView().findViewById<Button>(R.id.btn_inverter_1).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_2).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_3).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_4).visibility= View.GONE
                                            requireView().findViewById<Button>(R.id.btn_inverter_1).text = selectedSerials[0]
                                            requireView().findViewById<Button>(R.id.btn_inverter_2).text = selectedSerials[1]
                                            requireView().findViewById<Button>(R.id.btn_inverter_3).text = selectedSerials[2]


                                        }

                                        // Four serials, the most the generate check allows: all
                                        // four buttons are shown, each with its serial.
                                        if (selectedSerials.size == 4) {
                                            requireView().findViewById<Button>(R.id.btn_inverter_1).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_2).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_3).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_4).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_1).text = selectedSerials[0]
                                            requireView().findViewById<Button>(R.id.btn_inverter_2).text = selectedSerials[1]
                                            requireView().findViewById<Button>(R.id.btn_inverter_3).text = selectedSerials[2]
                                            requireView().findViewById<Button>(R.id.btn_inverter_4).text = selectedSerials[3]

                                        }



                                        // Three parallel lists in which index i belongs to the
                                        // same reading. This keeps the x-axis labels lined up with
                                        // both series.
                                        val p1List = ArrayList<Float>()
                                        val p2List = ArrayList<Float>()
                                        val timeList = ArrayList<String>()

                                        // it.data?.data!! throws if the response or its reading
                                        // list is null. Readings keep their response order, and
                                        // only those whose inverterserialid equals
                                        // selectedSerials[0] are kept. For example, readings for
                                        // serials A, B, A with A selected first give two points.
                                        for (reading in it.data?.data!!) {
                                            if (reading.inverterserialid==selectedSerials[0]){
                                                // The voltage chart's two series come from p1Current
                                                // and p2Current, each converted to Float.
                                                p1List.add(reading.p1Current.toFloat())
                                                p2List.add(reading.p2Current.toFloat())
                                                // Each kept reading's timestamp becomes its x-axis
                                                // label through getTimeFromTimeStamp.
                                                timeList.add(getTimeFromTimeStamp(reading.timestamp))
                                            }

                                        }

                                        // The subtitle is "Voltage". Any type other than "Power"
                                        // draws both series.
                                        generateChart(p1List.toTypedArray(), p2List.toTypedArray(), selectedSerials[0],"Voltage",timeList.toTypedArray())

                                    }
                                    else if (requireView().findViewById<AppCompatRadioButton>(R.id.chk_current).isChecked) {

                                        // Unlike the voltage branch, the current, energy and power
                                        // branches uncheck the other three categories again before
                                        // drawing. The checked button itself is left as it is.
                                        requireView().findViewById<AppCompatRadioButton>(R.id.chk_voltage).isChecked=false
                                        requireView().findViewById<AppCompatRadioButton>(R.id.chk_energy).isChecked=false
                                        requireView().findViewById<AppCompatRadioButton>(R.id.chk_power).isChecked=false
                                        // The same button layout as in the voltage branch: n
                                        // serials show buttons 1 to n, labelled with serials 0 to
                                        // n-1.
                                        if (selectedSerials.size == 1) {
                                            requireView().findViewById<Button>(R.id.btn_inverter_1).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_1).text = selectedSerials[0]
                                            requireView().findViewById<Button>(R.id.btn_inverter_2).visibility= View.GONE
                                            requireView().findViewById<Button>(R.id.btn_inverter_3).visibility= View.GONE
                                            requireView().findViewById<Button>(R.id.btn_inverter_4).visibility= View.GONE

                                        }
                                        if (selectedSerials.size == 2) {
                                            requireView().findViewById<Button>(R.id.btn_inverter_1).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_2).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_1).text = selectedSerials[0]
                                            requireView().findViewById<Button>(R.id.btn_inverter_2).text = selectedSerials[1]
                                            requireView().findViewById<Button>(R.id.btn_inverter_3).visibility= View.GONE
                                            requireView().findViewById<Button>(R.id.btn_inverter_4).visibility= View.GONE

                                        }
                                        if (selectedSerials.size == 3) {
                                            requireView().findViewById<Button>(R.id.btn_inverter_1).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_2).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_3).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_4).visibility= View.GONE
                                            requireView().findViewById<Button>(R.id.btn_inverter_1).text = selectedSerials[0]
                                            requireView().findViewById<Button>(R.id.btn_inverter_2).text = selectedSerials[1]
                                            requireView().findViewById<Button>(R.id.btn_inverter_3).text = selectedSerials[2]


                                        }

                                        // Four serials: every inverter button is visible and
                                        // labelled.
                                        if (selectedSerials.size == 4) {
                                            requireView().findViewById<Button>(R.id.btn_inverter_1).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_2).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_3).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_4).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_1).text = selectedSerials[0]
                                            requireView().findViewById<Button>(R.id.btn_inverter_2).text = selectedSerials[1]
                                            requireView().findViewById<Button>(R.id.btn_inverter_3).text = selectedSerials[2]
                                            requireView().findViewById<Button>(R.id.btn_inverter_4).text = selectedSerials[3]

                                        }



                                        // The lists are new for each emission, so a second SUCCESS
                                        // value does not add to earlier points.
                                        val p1List = ArrayList<Float>()
                                        val p2List = ArrayList<Float>()
                                        val timeList = ArrayList<String>()

                                        // Keeps only the first selected serial's readings, in
                                        // response order.
                                        for (reading in it.data?.data!!) {
                                            if (reading.inverterserialid==selectedSerials[0]) {
                                                // The current chart's series read p1Amp and p2Amp.
                                                p1List.add(reading.p1Amp.toFloat())
                                                p2List.add(reading.p2Amp.toFloat())
                                                timeList.add(getTimeFromTimeStamp(reading.timestamp))
                                            }
                                        }

                                        // Drawn with the subtitle "Current" as two series.
                                        generateChart(p1List.toTypedArray(), p2List.toTypedArray(), selectedSerials[0],"Current",timeList.toTypedArray())
                                    }
                                    else if (requireView().findViewById<AppCompatRadioButton>(R.id.chk_energy).isChecked) {

                                        // Energy branch: uncheck the other three categories before
                                        // drawing.
                                        requireView().findViewById<AppCompatRadioButton>(R.id.chk_voltage).isChecked=false
                                        requireView().findViewById<AppCompatRadioButton>(R.id.chk_current).isChecked=false
                                        requireView().findViewById<AppCompatRadioButton>(R.id.chk_power).isChecked=false
                                        // The visibility and labels follow the same count rule as
                                        // the two branches above.
                                        if (selectedSerials.size == 1) {
                                            requireView().findViewById<Button>(R.id.btn_inverter_1).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_1).text = selectedSerials[0]
                                            requireView().findViewById<Button>(R.id.btn_inverter_2).visibility= View.GONE
                                            requireView().findViewById<Button>(R.id.btn_inverter_3).visibility= View.GONE
                                            requireView().findViewById<Button>(R.id.btn_inverter_4).visibility= View.GONE

                                        }
                                        if (selectedSerials.size == 2) {
                                            requireView().findViewById<Button>(R.id.btn_inverter_1).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_2).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_1).text = selectedSerials[0]
                                            requireView().findViewById<Button>(R.id.btn_inverter_2).text = selectedSerials[1]
                                            requireView().findViewById<Button>(R.id.btn_inverter_3).visibility= View.GONE
                                            requireView().findViewById<Button>(R.id.btn_inverter_4).visibility= View.GONE

                                        }
                                        if (selectedSerials.size == 3) {
                                            requireView().findViewById<Button>(R.id.btn_inverter_1).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_2).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_3).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_4).visibility= View.GONE
                                            requireView().findViewById<Button>(R.id.btn_inverter_1).text = selectedSerials[0]
                                            requireView().findViewById<Button>(R.id.btn_inverter_2).text = selectedSerials[1]
                                            requireView().findViewById<Button>(R.id.btn_inverter_3).text = selectedSerials[2]


                                        }

                                        if (selectedSerials.size == 4) {
                                            requireView().findViewById<Button>(R.id.btn_inverter_1).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_2).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_3).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_4).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_1).text = selectedSerials[0]
                                            requireView().findViewById<Button>(R.id.btn_inverter_2).text = selectedSerials[1]
                                            requireView().findViewById<Button>(R.id.btn_inverter_3).text = selectedSerials[2]
                                            requireView().findViewById<Button>(R.id.btn_inverter_4).text = selectedSerials[3]

                                        }

                                        // Parallel lists again, filled only from readings of
                                        // selectedSerials[0].
                                        val p1List = ArrayList<Float>()
                                        val p2List = ArrayList<Float>()
                                        val timeList = ArrayList<String>()

                                        for (reading in it.data?.data!!) {
                                            if (reading.inverterserialid==selectedSerials[0]) {
                                                // The energy chart's series read p1power and
                                                // p2power.
                                                p1List.add(reading.p1power.toFloat())
                                                p2List.add(reading.p2power.toFloat())
                                                timeList.add(getTimeFromTimeStamp(reading.timestamp))
                                            }
                                        }

                                        // Drawn with the subtitle "Energy" as two series.
                                        generateChart(p1List.toTypedArray(), p2List.toTypedArray(), selectedSerials[0],"Energy",timeList.toTypedArray())
                                    }
                                    else if (requireView().findViewById<AppCompatRadioButton>(R.id.chk_power).isChecked) {

                                        // Power branch: uncheck voltage, current and energy.
                                        requireView().findViewById<AppCompatRadioButton>(R.id.chk_voltage).isChecked=false
                                        requireView().findViewById<AppCompatRadioButton>(R.id.chk_current).isChecked=false
                                        requireView().findViewById<AppCompatRadioButton>(R.id.chk_energy).isChecked=false
                                        // The button labels are set here as in the other
                                        // categories, so a later inverter tap can redraw power for
                                        // another serial.
                                        if (selectedSerials.size == 1) {
                                            requireView().findViewById<Button>(R.id.btn_inverter_1).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_1).text = selectedSerials[0]
                                            requireView().findViewById<Button>(R.id.btn_inverter_2).visibility= View.GONE
                                            requireView().findViewById<Button>(R.id.btn_inverter_3).visibility= View.GONE
                                            requireView().findViewById<Button>(R.id.btn_inverter_4).visibility= View.GONE

                                        }
                                        if (selectedSerials.size == 2) {
                                            requireView().findViewById<Button>(R.id.btn_inverter_1).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_2).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_1).text = selectedSerials[0]
                                            requireView().findViewById<Button>(R.id.btn_inverter_2).text = selectedSerials[1]
                                            requireView().findViewById<Button>(R.id.btn_inverter_3).visibility= View.GONE
                                            requireView().findViewById<Button>(R.id.btn_inverter_4).visibility= View.GONE

                                        }
                                        if (selectedSerials.size == 3) {
                                            requireView().findViewById<Button>(R.id.btn_inverter_1).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_2).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_3).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_4).visibility= View.GONE
                                            requireView().findViewById<Button>(R.id.btn_inverter_1).text = selectedSerials[0]
                                            requireView().findViewById<Button>(R.id.btn_inverter_2).text = selectedSerials[1]
                                            requireView().findViewById<Button>(R.id.btn_inverter_3).text = selectedSerials[2]


                                        }

                                        if (selectedSerials.size == 4) {
                                            requireView().findViewById<Button>(R.id.btn_inverter_1).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_2).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_3).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_4).visibility= View.VISIBLE
                                            requireView().findViewById<Button>(R.id.btn_inverter_1).text = selectedSerials[0]
                                            requireView().findViewById<Button>(R.id.btn_inverter_2).text = selectedSerials[1]
                                            requireView().findViewById<Button>(R.id.btn_inverter_3).text = selectedSerials[2]
                                            requireView().findViewById<Button>(R.id.btn_inverter_4).text = selectedSerials[3]

                                        }

                                        // Parallel lists for the power chart.
                                        val p1List = ArrayList<Float>()
                                        val p2List = ArrayList<Float>()
                                        val timeList = ArrayList<String>()

                                        for (reading in it.data?.data!!) {
                                            if (reading.inverterserialid==selectedSerials[0]) {
                                                // powergenerated is added as it is, without toFloat,
                                                // and it goes into both lists. generateChart's
                                                // "Power" branch draws only p1, so the p2 list does
                                                // not appear on the chart.
                                                p1List.add(reading.powergenerated)
                                                p2List.add(reading.powergenerated)
                                                timeList.add(getTimeFromTimeStamp(reading.timestamp))
                                            }
                                        }

                                        // The subtitle "Power" selects the single-series layout in
                                        // generateChart.
                                        generateChart(p1List.toTypedArray(), p2List.toTypedArray(), selectedSerials[0],"Power",timeList.toTypedArray())
                                    }
                                    else {
                                        // Reached when no category is checked. The request has
                                        // already finished, so picking a category afterwards needs
                                        // another generate or inverter tap to draw.
                                        Toast.makeText(
                                            activity,
                                            "Please select a category like (voltage, current, energy, power) ",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }

                                    // Logs the whole response after every category branch,
                                    // including the path with no category.
                                    Log.i("pv_graph", it.data.toString())
                                } else {
                                    // Only an empty serial list gets here, since the checks before
                                    // the request already rejected a null list or one with more
                                    // than four entries.
                                    Toast.makeText(
                                        activity,
                                        "Please select at least one inverter. ",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                            // LOADING only writes the status name to the log and changes nothing
                            // on screen.
                            com.rendania.zerocarbon.model.Status.LOADING ->{
                                Log.i("loading",it.status.name)
                            }
                            // Error path: the status and the response message go to Firebase
                            // Analytics under CUSTOMER_FIREBASE. The log line prints "null" when
                            // there is no data list.
                            com.rendania.zerocarbon.model.Status.ERROR ->{
                                val bundle = Bundle()
                                bundle.putString(API_STATUS, Status.ERROR.toString())
                                bundle.putString(API_MESSAGE, it.message)
                                firebaseAnalytics.logEvent(CUSTOMER_FIREBASE, bundle)
                                Log.i("error",it.data?.data.toString())
                            }
                        }
                    })
                }

        // Highlights button 1, greys the others, then requests the same serials and window again
        // and redraws for selectedSerials[0]. It reads dataPV from the last generate tap. dataPV!!
        // throws only if that read gave null, and an empty list fails at index 0 inside the
        // category branches.
        requireView().findViewById<Button>(R.id.btn_inverter_1).setOnClickListener{
            val selectedSerials = dataPV!!

            //Inverter 1
            requireView().findViewById<Button>(R.id.btn_inverter_1).setBackgroundColor(resources.getColor(R.color.yellow_color_dark))
            // The highlight is only a colour change. Nothing records which inverter button is
            // selected, and the generate handler does not reset these colours.
            requireView().findViewById<Button>(R.id.btn_inverter_1).setTextColor(resources.getColor(android.R.color.white))

            // The other three go back to darker_gray with black text, so after any inverter-button
            // tap exactly one button looks selected.
            requireView().findViewById<Button>(R.id.btn_inverter_2).setBackgroundColor(resources.getColor(android.R.color.darker_gray))
            requireView().findViewById<Button>(R.id.btn_inverter_2).setTextColor(resources.getColor(android.R.color.black))

            requireView().findViewById<Button>(R.id.btn_inverter_3).setBackgroundColor(resources.getColor(android.R.color.darker_gray))
            requireView().findViewById<Button>(R.id.btn_inverter_3).setTextColor(resources.getColor(android.R.color.black))

            requireView().findViewById<Button>(R.id.btn_inverter_4).setBackgroundColor(resources.getColor(android.R.color.darker_gray))
            requireView().findViewById<Button>(R.id.btn_inverter_4).setTextColor(resources.getColor(android.R.color.black))



           // Uses the current startDate and endDate fields, so a day picked after the generate tap
           // applies to this redraw too.
           viewModel.pvGraph(token,PVGraphRequest(endDate.toInt(),selectedSerials,startDate)).observe(this.viewLifecycleOwner, Observer {
                when(it.status){
                    com.rendania.zerocarbon.model.Status.SUCCESS ->{

                        // The category order is the same as in the generate handler, but this
                        // handler neither unchecks other categories nor changes button visibility
                        // or labels.
                        if (requireView().findViewById<AppCompatRadioButton>(R.id.chk_voltage).isChecked) {

                            val p1List = ArrayList<Float>()
                            val p2List = ArrayList<Float>()
                            val timeList = ArrayList<String>()
                            for (reading in it.data?.data!!) {
                                // Filters on selectedSerials[0], the serial that the generate
                                // handler put on button 1.
                                if (reading.inverterserialid==selectedSerials[0]) {
                                    p1List.add(reading.p1Current.toFloat())
                                    p2List.add(reading.p2Current.toFloat())
                                    timeList.add(getTimeFromTimeStamp(reading.timestamp))
                                }

                            }

                            // Voltage chart for the first serial, built from p1Current and
                            // p2Current.
                            generateChart(p1List.toTypedArray(), p2List.toTypedArray(), selectedSerials[0],"Voltage",timeList.toTypedArray())

                        }
                        else if (requireView().findViewById<AppCompatRadioButton>(R.id.chk_current).isChecked) {

                            val p1List = ArrayList<Float>()
                            val p2List = ArrayList<Float>()
                            val timeList = ArrayList<String>()
                            // Current readings p1Amp and p2Amp, for the first serial only.
                            for (reading in it.data?.data!!) {
                                if (reading.inverterserialid==selectedSerials[0]) {
                                    p1List.add(reading.p1Amp.toFloat())
                                    p2List.add(reading.p2Amp.toFloat())
                                    timeList.add(getTimeFromTimeStamp(reading.timestamp))
                                }

                            }

                            // Two-series current chart for serial 0.
                            generateChart(p1List.toTypedArray(), p2List.toTypedArray(), selectedSerials[0],"Current",timeList.toTypedArray())
                        }
                        else if (requireView().findViewById<AppCompatRadioButton>(R.id.chk_energy).isChecked) {

                            val p1List = ArrayList<Float>()
                            val p2List = ArrayList<Float>()
                            val timeList = ArrayList<String>()
                            for (reading in it.data?.data!!) {
                                if (reading.inverterserialid==selectedSerials[0]) {
                                    // Energy readings p1power and p2power.
                                    p1List.add(reading.p1power.toFloat())
                                    p2List.add(reading.p2power.toFloat())
                                    timeList.add(getTimeFromTimeStamp(reading.timestamp))
                                }

                            }

                            // Two-series energy chart for serial 0.
                            generateChart(p1List.toTypedArray(), p2List.toTypedArray(), selectedSerials[0],"Energy",timeList.toTypedArray())
                        }
                        else if (requireView().findViewById<AppCompatRadioButton>(R.id.chk_power).isChecked) {

                            val p1List = ArrayList<Float>()
                            val p2List = ArrayList<Float>()
                            val timeList = ArrayList<String>()

                            for (reading in it.data?.data!!) {
                                if (reading.inverterserialid==selectedSerials[0]) {
                                    // powergenerated goes into both lists, and only p1 is drawn by
                                    // the Power layout.
                                    p1List.add(reading.powergenerated)
                                    p2List.add(reading.powergenerated)
                                    timeList.add(getTimeFromTimeStamp(reading.timestamp))
                                }

                            }

                            // Single-series power chart for serial 0.
                            generateChart(p1List.toTypedArray(), p2List.toTypedArray(), selectedSerials[0],"Power",timeList.toTypedArray())
                        } else {
                            // No category checked: the response is only logged below and nothing
                            // is drawn.
                            Toast.makeText(
                                activity,
                                "Please select a category like (voltage, current, energy, power) ",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        // Logs the full response whenever SUCCESS arrives, whether or not a chart
                        // was drawn.
                        Log.i("pv_graph", it.data.toString())
                    }
                    // LOADING only logs the status name.
                    com.rendania.zerocarbon.model.Status.LOADING ->{
                        Log.i("loading",it.status.name)
                    }
                    // ERROR here only logs. Unlike the generate handler, nothing is sent to
                    // Firebase Analytics.
                    com.rendania.zerocarbon.model.Status.ERROR ->{
                        Log.i("error",it.data?.data.toString())
                    }
                }
            })

        }

        // Same flow as button 1, but it plots selectedSerials[1]. The list needs at least two
        // serials, or the index throws IndexOutOfBoundsException inside the category branches of
        // SUCCESS.
        requireView().findViewById<Button>(R.id.btn_inverter_2).setOnClickListener{
            val selectedSerials = dataPV!!
            //Inverter 2
            requireView().findViewById<Button>(R.id.btn_inverter_2).setBackgroundColor(resources.getColor(R.color.yellow_color_dark))
            // Button 2 takes the selected colours, and the loop below filters on index 1.
            requireView().findViewById<Button>(R.id.btn_inverter_2).setTextColor(resources.getColor(android.R.color.white))

            // Buttons 1, 3 and 4 go back to the unselected colours.
            requireView().findViewById<Button>(R.id.btn_inverter_1).setBackgroundColor(resources.getColor(android.R.color.darker_gray))
            requireView().findViewById<Button>(R.id.btn_inverter_1).setTextColor(resources.getColor(android.R.color.black))

            requireView().findViewById<Button>(R.id.btn_inverter_3).setBackgroundColor(resources.getColor(android.R.color.darker_gray))
            requireView().findViewById<Button>(R.id.btn_inverter_3).setTextColor(resources.getColor(android.R.color.black))

            requireView().findViewById<Button>(R.id.btn_inverter_4).setBackgroundColor(resources.getColor(android.R.color.darker_gray))
            requireView().findViewById<Button>(R.id.btn_inverter_4).setTextColor(resources.getColor(android.R.color.black))


            // Same serial list and window as the generate request. Only the index used for
            // filtering differs.
            viewModel.pvGraph(token,PVGraphRequest(endDate.toInt(),selectedSerials,startDate)).observe(this.viewLifecycleOwner, Observer {
                when(it.status){
                    com.rendania.zerocarbon.model.Status.SUCCESS ->{

                        // Voltage first, then current, energy and power, the same order as every
                        // other handler.
                        if (requireView().findViewById<AppCompatRadioButton>(R.id.chk_voltage).isChecked) {

                            val p1List = ArrayList<Float>()
                            val p2List = ArrayList<Float>()
                            val timeList = ArrayList<String>()
                            for (reading in it.data?.data!!) {
                                // Keeps readings whose serial equals selectedSerials[1], the label
                                // of button 2.
                                if (reading.inverterserialid==selectedSerials[1]) {
                                    p1List.add(reading.p1Current.toFloat())
                                    p2List.add(reading.p2Current.toFloat())
                                    timeList.add(getTimeFromTimeStamp(reading.timestamp))
                                }

                            }

                            // Voltage chart titled with the second serial.
                            generateChart(p1List.toTypedArray(), p2List.toTypedArray(), selectedSerials[1],"Voltage",timeList.toTypedArray())

                        }
                        else if (requireView().findViewById<AppCompatRadioButton>(R.id.chk_current).isChecked) {

                            val p1List = ArrayList<Float>()
                            val p2List = ArrayList<Float>()
                            val timeList = ArrayList<String>()
                            for (reading in it.data?.data!!) {
                                // Current values for the second serial.
                                if (reading.inverterserialid==selectedSerials[1]) {
                                    p1List.add(reading.p1Amp.toFloat())
                                    p2List.add(reading.p2Amp.toFloat())
                                    timeList.add(getTimeFromTimeStamp(reading.timestamp))
                                }

                            }

                            // Two-series current chart for serial 1.
                            generateChart(p1List.toTypedArray(), p2List.toTypedArray(), selectedSerials[1],"Current",timeList.toTypedArray())
                        }
                        else if (requireView().findViewById<AppCompatRadioButton>(R.id.chk_energy).isChecked) {

                            val p1List = ArrayList<Float>()
                            val p2List = ArrayList<Float>()
                            val timeList = ArrayList<String>()
                            for (reading in it.data?.data!!) {
                                if (reading.inverterserialid==selectedSerials[1]) {
                                    // Energy values p1power and p2power for serial 1.
                                    p1List.add(reading.p1power.toFloat())
                                    p2List.add(reading.p2power.toFloat())
                                    timeList.add(getTimeFromTimeStamp(reading.timestamp))
                                }

                            }

                            // Two-series energy chart for serial 1.
                            generateChart(p1List.toTypedArray(), p2List.toTypedArray(), selectedSerials[1],"Energy",timeList.toTypedArray())
                        }
                        else if (requireView().findViewById<AppCompatRadioButton>(R.id.chk_power).isChecked) {

                            val p1List = ArrayList<Float>()
                            val p2List = ArrayList<Float>()
                            val timeList = ArrayList<String>()

                            for (reading in it.data?.data!!) {
                                if (reading.inverterserialid==selectedSerials[1]) {
                                    // Both lists get powergenerated, and the chart shows only p1.
                                    p1List.add(reading.powergenerated)
                                    p2List.add(reading.powergenerated)
                                    timeList.add(getTimeFromTimeStamp(reading.timestamp))
                                }

                            }

                            // Single-series power chart for serial 1.
                            generateChart(p1List.toTypedArray(), p2List.toTypedArray(), selectedSerials[1],"Power",timeList.toTypedArray())
                        } else {
                            // Shown when no category button is checked at the time the response
                            // arrives.
                            Toast.makeText(
                                activity,
                                "Please select a category like (voltage, current, energy, power) ",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        // Logs the response after the category branch.
                        Log.i("pv_graph", it.data.toString())
                    }
                    com.rendania.zerocarbon.model.Status.LOADING ->{
                        Log.i("loading",it.status.name)
                    }
                    // Logs the data list, which prints "null" when the error response carries
                    // none.
                    com.rendania.zerocarbon.model.Status.ERROR ->{
                        Log.i("error",it.data?.data.toString())
                    }
                }
            })

        }

        // Same flow, but for selectedSerials[2]. At least three serials must be selected for the
        // category branches to run without IndexOutOfBoundsException.
        requireView().findViewById<Button>(R.id.btn_inverter_3).setOnClickListener{
            val selectedSerials = dataPV!!


            //Inverter 3
            requireView().findViewById<Button>(R.id.btn_inverter_3).setBackgroundColor(resources.getColor(R.color.yellow_color_dark))
            // Button 3 is highlighted, and the rest are reset below.
            requireView().findViewById<Button>(R.id.btn_inverter_3).setTextColor(resources.getColor(android.R.color.white))

            // Buttons 1, 2 and 4 get darker_gray backgrounds with black text.
            requireView().findViewById<Button>(R.id.btn_inverter_1).setBackgroundColor(resources.getColor(android.R.color.darker_gray))
            requireView().findViewById<Button>(R.id.btn_inverter_1).setTextColor(resources.getColor(android.R.color.black))

            requireView().findViewById<Button>(R.id.btn_inverter_2).setBackgroundColor(resources.getColor(android.R.color.darker_gray))
            requireView().findViewById<Button>(R.id.btn_inverter_2).setTextColor(resources.getColor(android.R.color.black))

            requireView().findViewById<Button>(R.id.btn_inverter_4).setBackgroundColor(resources.getColor(android.R.color.darker_gray))
            requireView().findViewById<Button>(R.id.btn_inverter_4).setTextColor(resources.getColor(android.R.color.black))

            // Sends the full serial list again. The filtering to one serial happens only on the
            // client, in the loops below.
            viewModel.pvGraph(token,PVGraphRequest(endDate.toInt(),selectedSerials,startDate)).observe(this.viewLifecycleOwner, Observer {
                when(it.status){
                    com.rendania.zerocarbon.model.Status.SUCCESS ->{

                        // The category test happens when the response arrives, not when the button
                        // is tapped.
                        if (requireView().findViewById<AppCompatRadioButton>(R.id.chk_voltage).isChecked) {

                            val p1List = ArrayList<Float>()
                            val p2List = ArrayList<Float>()
                            val timeList = ArrayList<String>()
                            for (reading in it.data?.data!!) {
                                // Index 2 matches the label the generate handler put on button 3.
                                if (reading.inverterserialid==selectedSerials[2]) {
                                    p1List.add(reading.p1Current.toFloat())
                                    p2List.add(reading.p2Current.toFloat())
                                    timeList.add(getTimeFromTimeStamp(reading.timestamp))
                                }

                            }

                            // Voltage chart titled with the third serial.
                            generateChart(p1List.toTypedArray(), p2List.toTypedArray(), selectedSerials[2],"Voltage",timeList.toTypedArray())

                        }
                        else if (requireView().findViewById<AppCompatRadioButton>(R.id.chk_current).isChecked) {

                            val p1List = ArrayList<Float>()
                            val p2List = ArrayList<Float>()
                            val timeList = ArrayList<String>()
                            for (reading in it.data?.data!!) {
                                // Current values for the third serial.
                                if (reading.inverterserialid==selectedSerials[2]) {
                                    p1List.add(reading.p1Amp.toFloat())
                                    p2List.add(reading.p2Amp.toFloat())
                                    timeList.add(getTimeFromTimeStamp(reading.timestamp))
                                }

                            }

                            // Two-series current chart for serial 2.
                            generateChart(p1List.toTypedArray(), p2List.toTypedArray(), selectedSerials[2],"Current",timeList.toTypedArray())
                        }
                        else if (requireView().findViewById<AppCompatRadioButton>(R.id.chk_energy).isChecked) {

                            val p1List = ArrayList<Float>()
                            val p2List = ArrayList<Float>()
                            val timeList = ArrayList<String>()
                            for (reading in it.data?.data!!) {
                                // Energy values for the third serial.
                                if (reading.inverterserialid==selectedSerials[2]) {
                                    p1List.add(reading.p1power.toFloat())
                                    p2List.add(reading.p2power.toFloat())
                                    timeList.add(getTimeFromTimeStamp(reading.timestamp))
                                }

                            }

                            // Two-series energy chart for serial 2.
                            generateChart(p1List.toTypedArray(), p2List.toTypedArray(), selectedSerials[2],"Energy",timeList.toTypedArray())
                        }
                        else if (requireView().findViewById<AppCompatRadioButton>(R.id.chk_power).isChecked) {

                            val p1List = ArrayList<Float>()
                            val p2List = ArrayList<Float>()
                            val timeList = ArrayList<String>()

                            for (reading in it.data?.data!!) {
                                // The duplicated powergenerated values feed the single power
                                // series.
                                if (reading.inverterserialid==selectedSerials[2]) {
                                    p1List.add(reading.powergenerated)
                                    p2List.add(reading.powergenerated)
                                    timeList.add(getTimeFromTimeStamp(reading.timestamp))
                                }

                            }

                            // Single-series power chart for serial 2.
                            generateChart(p1List.toTypedArray(), p2List.toTypedArray(), selectedSerials[2],"Power",timeList.toTypedArray())
                        } else {
                            // No category checked, so nothing is drawn for this response.
                            Toast.makeText(
                                activity,
                                "Please select a category like (voltage, current, energy, power) ",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        // Response log after the category branch.
                        Log.i("pv_graph", it.data.toString())
                    }
                    com.rendania.zerocarbon.model.Status.LOADING ->{
                        Log.i("loading",it.status.name)
                    }
                    // Error only logs, with no Firebase event.
                    com.rendania.zerocarbon.model.Status.ERROR ->{
                        Log.i("error",it.data?.data.toString())
                    }
                }
            })

        }

        // Same flow, for selectedSerials[3]. It needs four serials, the most the generate check
        // accepts.
        requireView().findViewById<Button>(R.id.btn_inverter_4).setOnClickListener{
            val selectedSerials = dataPV!!

            //Inverter 4
            requireView().findViewById<Button>(R.id.btn_inverter_4).setBackgroundColor(resources.getColor(R.color.yellow_color_dark))
            // Button 4 is highlighted. The others are reset in the order 2, 3, 1, which gives the
            // same result as in the other handlers.
            requireView().findViewById<Button>(R.id.btn_inverter_4).setTextColor(resources.getColor(android.R.color.white))

            requireView().findViewById<Button>(R.id.btn_inverter_2).setBackgroundColor(resources.getColor(android.R.color.darker_gray))
            requireView().findViewById<Button>(R.id.btn_inverter_2).setTextColor(resources.getColor(android.R.color.black))

            requireView().findViewById<Button>(R.id.btn_inverter_3).setBackgroundColor(resources.getColor(android.R.color.darker_gray))
            requireView().findViewById<Button>(R.id.btn_inverter_3).setTextColor(resources.getColor(android.R.color.black))

            requireView().findViewById<Button>(R.id.btn_inverter_1).setBackgroundColor(resources.getColor(android.R.color.darker_gray))
            requireView().findViewById<Button>(R.id.btn_inverter_1).setTextColor(resources.getColor(android.R.color.black))

            // Repeats the request with the current fields and plots index 3 from the response.
            viewModel.pvGraph(token,PVGraphRequest(endDate.toInt(),selectedSerials,startDate)).observe(this.viewLifecycleOwner, Observer {
                when(it.status){
                    com.rendania.zerocarbon.model.Status.SUCCESS ->{

                        // The same category cascade, checked at response time.
                        if (requireView().findViewById<AppCompatRadioButton>(R.id.chk_voltage).isChecked) {

                            val p1List = ArrayList<Float>()
                            val p2List = ArrayList<Float>()
                            val timeList = ArrayList<String>()
                            for (reading in it.data?.data!!) {
                                // Index 3 matches the label on button 4.
                                if (reading.inverterserialid==selectedSerials[3]) {
                                    p1List.add(reading.p1Current.toFloat())
                                    p2List.add(reading.p2Current.toFloat())
                                    timeList.add(getTimeFromTimeStamp(reading.timestamp))
                                }

                            }

                            // Voltage chart titled with the fourth serial.
                            generateChart(p1List.toTypedArray(), p2List.toTypedArray(), selectedSerials[3],"Voltage",timeList.toTypedArray())

                        }
                        else if (requireView().findViewById<AppCompatRadioButton>(R.id.chk_current).isChecked) {

                            val p1List = ArrayList<Float>()
                            val p2List = ArrayList<Float>()
                            val timeList = ArrayList<String>()
                            for (reading in it.data?.data!!) {
                                // Current values for the fourth serial.
                                if (reading.inverterserialid==selectedSerials[3]) {
                                    p1List.add(reading.p1Amp.toFloat())
                                    p2List.add(reading.p2Amp.toFloat())
                                    timeList.add(getTimeFromTimeStamp(reading.timestamp))
                                }

                            }

                            // Two-series current chart for serial 3.
                            generateChart(p1List.toTypedArray(), p2List.toTypedArray(), selectedSerials[3],"Current",timeList.toTypedArray())
                        }
                        else if (requireView().findViewById<AppCompatRadioButton>(R.id.chk_energy).isChecked) {

                            val p1List = ArrayList<Float>()
                            val p2List = ArrayList<Float>()
                            val timeList = ArrayList<String>()
                            for (reading in it.data?.data!!) {
                                // Energy values for the fourth serial.
                                if (reading.inverterserialid==selectedSerials[3]) {
                                    p1List.add(reading.p1power.toFloat())
                                    p2List.add(reading.p2power.toFloat())
                                    timeList.add(getTimeFromTimeStamp(reading.timestamp))
                                }

                            }

                            // Two-series energy chart for serial 3.
                            generateChart(p1List.toTypedArray(), p2List.toTypedArray(), selectedSerials[3],"Energy",timeList.toTypedArray())
                        }
                        else if (requireView().findViewById<AppCompatRadioButton>(R.id.chk_power).isChecked) {

                            val p1List = ArrayList<Float>()
                            val p2List = ArrayList<Float>()
                            val timeList = ArrayList<String>()

                            for (reading in it.data?.data!!) {
                                // Both lists get powergenerated for serial 3.
                                if (reading.inverterserialid==selectedSerials[3]) {
                                    p1List.add(reading.powergenerated)
                                    p2List.add(reading.powergenerated)
                                    timeList.add(getTimeFromTimeStamp(reading.timestamp))
                                }

                            }

                            // Single-series power chart for serial 3.
                            generateChart(p1List.toTypedArray(), p2List.toTypedArray(), selectedSerials[3],"Power",timeList.toTypedArray())
                        } else {
                            // No category checked when this response came back.
                            Toast.makeText(
                                activity,
                                "Please select a category like (voltage, current, energy, power) ",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        // Response log, as in the other handlers.
                        Log.i("pv_graph", it.data.toString())
                    }
                    com.rendania.zerocarbon.model.Status.LOADING ->{
                        Log.i("loading",it.status.name)
                    }
                    // Error only logs the data list.
                    com.rendania.zerocarbon.model.Status.ERROR ->{
                        Log.i("error",it.data?.data.toString())
                    }
                }
            })

            }

            }

        }

    /**
     * Runs after onCreateView and before onActivityCreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the activity's nav_view while this screen is shown. Nothing in this fragment makes
        // it visible again. The safe calls skip this step when there is no activity or no
        // nav_view.
        activity?.findViewById<View>(R.id.nav_view)?.visibility = View.GONE
    }

    /**
     * Builds a line-chart model and draws it into aaChartView. Every caller builds p1, p2 and
     * categories from the same filtered readings, so the three arrays have equal length and
     * categories gives one x-axis label per point. type becomes the subtitle and also picks the
     * layout: "Power" draws a single series named power from p1, and every other value draws p1
     * and p2 as two series.
     */
    fun generateChart(p1: Array<Float>, p2: Array<Float>, inverter: String, type: String, categories: Array<String>) {
        // The comparison is exact and case-sensitive, so "power" in lower case would take the
        // two-series branch.
        val aaChartModel : AAChartModel = if (type=="Power") {
            // White background, grid lines of width 1 on both axes, and a title that names the
            // inverter serial. The p1 array is passed to data through an unchecked cast to
            // Array<Any>, which the JVM accepts because Array<Float> holds boxed Floats.
            AAChartModel()
                .chartType(AAChartType.Line)
                .title("Inverter: $inverter")
                .subtitle(type)
                .backgroundColor("#ffffff")
                .yAxisGridLineWidth(1f)
                .xAxisGridLineWidth(1f)
                .categories(categories)
                .series(arrayOf(
                    AASeriesElement()
                        .lineWidth( 0.5f)
                        .name("power")
                        .color("#0000FF")
                        .data(p1 as Array<Any>),

                ))

        } else
        {
            // Two series: p1 in #0000FF, the same blue the power series uses, and p2 in #E17137,
            // each with line width 0.5.
            AAChartModel()
                .chartType(AAChartType.Line)
                .title("Inverter: $inverter")
                .subtitle(type)
                .backgroundColor("#ffffff")
                .yAxisGridLineWidth(1f)
                .xAxisGridLineWidth(1f)
                .categories(categories)
                .series(arrayOf(
                    AASeriesElement()
                        .lineWidth( 0.5f)
                        .name("p1")
                        .color("#0000FF")
                        .data(p1 as Array<Any>),

                    AASeriesElement()
                        .lineWidth( 0.5f)
                        .name("p2")
                        .color("#E17137")
                        .data(p2 as Array<Any>)
                ))

        }

        // Nothing is drawn when aaChartView is null. Otherwise the view is drawn from this model
        // on every call.
        aaChartView?.aa_drawChartWithChartModel(aaChartModel)
    }

    /**
     * Clears the inverter selection whenever the fragment stops, so the screen starts with nothing
     * selected when it comes back.
     */
    override fun onStop() {
        super.onStop()
        // hashSetInverters is set to null and then straight to a new empty HashSet, so it ends as
        // an empty set. Any code still holding the old set keeps that set's contents.
        PVAdapter.hashSetInverters = null
        PVAdapter.hashSetInverters = HashSet<String>()
        // Removing PV_PLANT means the next generate tap reads no list and shows the select-one
        // toast until the grid is used again. The safe call skips this when complexPreferences was
        // never opened.
        complexPreferences?.removeObject(PV_PLANT)

    }

}
