/*
 * Sets up a screen for plants that are not working. It puts its own toolbar in as the activity's
 * action bar and reads the string stored under "not_working_plants_list" into a one-element list.
 * It also prepares a vertical RecyclerView. A logout icon asks for confirmation. On Yes, it
 * removes REMEMBER_ME and restarts MainActivity in a cleared task. newInstance packs two strings
 * into the arguments bundle, and onCreate reads them back.
 */
package com.rendania.zerocarbon.ui.dashobard_admin.customers_fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendania.zerocarbon.MainActivity
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.util.ComplexPreferences
import com.rendania.zerocarbon.util.IntentParams
import com.rendania.zerocarbon.util.PREF_NAME
import com.rendania.zerocarbon.util.REMEMBER_ME
import com.rendania.zerocarbon.util.SharedPreference
import kotlin.jvm.JvmStatic

/**
 * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them. Changing
 * one side breaks the other.
 */
internal const val ARG_PARAM1 = "param1"
internal const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [Not_working_plants_fragment.newInstance] factory method to
 * create an instance of this fragment.
 */


class Not_working_plants_fragment : Fragment() {
    /**
     * Stays null when the fragment is created without an arguments bundle, for example through a
     * navigation action rather than newInstance.
     */
    private var param1: String? = null
    private var param2: String? = null
    private var complexPreferences: ComplexPreferences? = null
    private var list: List<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val v = inflater.inflate(R.layout.fragment_not_working_plants, container, false)


        (activity as AppCompatActivity?)!!.setSupportActionBar(v.findViewById(R.id.toolbar_plants))
        (activity as AppCompatActivity?)!!.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as AppCompatActivity?)!!.supportActionBar
            ?.setDisplayShowHomeEnabled(false)

        // Each `activity as AppCompatActivity?` cast here and above throws if the host activity is
        // not an AppCompatActivity. The `!!` throws if the fragment has no activity.
        complexPreferences = ComplexPreferences.getComplexPreferences(
            (activity as AppCompatActivity?)!!,
            PREF_NAME, Context.MODE_PRIVATE
        )



        // The `!!` throws NullPointerException if nothing is stored under the key. When a value is
        // stored, the list always holds exactly that one string.
        list = listOf(
            complexPreferences?.getSingleObject(
                "not_working_plants_list",
                String::class.java
            )!!
        )
        complexPreferences?.commit()

        val recyclerView = v.findViewById<RecyclerView>(R.id.rv_customers_)

        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity)

        val btnLogout = v.findViewById<ImageView>(R.id.img_logout)
        btnLogout.setOnClickListener {

            // A new dialog is built on every tap of the logout icon.
            val builder = AlertDialog.Builder(activity as AppCompatActivity)
            builder.setIcon(R.mipmap.ic_launcher)
            builder.setTitle("Zero Carbon")
            builder.setMessage("Are you sure you want to Logout?")
            builder.setPositiveButton(
                "Yes"
            ) { dialog, id ->
                val sharedPreference = SharedPreference(activity as AppCompatActivity)
                // The REMEMBER_ME entry is cleared before MainActivity starts, so it is gone by
                // the time that activity reads preferences.
                sharedPreference.removeValue(REMEMBER_ME)

                val mIntent = Intent(activity, MainActivity::class.java)
                // activity becomes null once the fragment is detached. In that case no extras are
                // added and no activity is started or finished.
                if (activity != null) {
                    // The list is empty, so the loop below adds no extras to the intent.
                    val parameter: List<IntentParams> = listOf()
                    for (param in parameter!!) {
                        mIntent.putExtra(param!!.key, param.value)
                    }
                    // NEW_TASK together with CLEAR_TASK clears the existing task, so MainActivity
                    // becomes its only activity and back cannot return to the dashboard.
                    mIntent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity?.startActivity(mIntent)
                    activity?.finish()
                }

            }

            // Choosing No only dismisses the dialog. Preferences and navigation stay unchanged.
            builder.setNegativeButton(
                "No"
            ) { dialog, id -> dialog.cancel() }


            val alertDialog: AlertDialog? = builder.create()
            alertDialog?.show()
        }

        return v
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment Not_working_plants_fragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): Not_working_plants_fragment {
            // The bundle is kept across fragment recreation, so onCreate recovers param1 and
            // param2 each time.
            return Not_working_plants_fragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
        }
    }
}
