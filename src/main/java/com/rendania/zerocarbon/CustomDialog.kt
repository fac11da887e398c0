/*
 * Shows a centred confirmation dialog with a title, a message and yes/no buttons; choosing yes
 * hands the stored serial and plant IDs to the listener, and any button click closes it.
 */
package com.rendania.zerocarbon

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

class CustomDialog(
    var activity: Activity,
    var title: String,
    var message: String,
    var serialID: String,
    var plant_id: String,
    var listener:OnClick
) : Dialog(activity),
    View.OnClickListener {

    lateinit var yes: TextView
    lateinit var tvTitle: TextView
    lateinit var tvMessage: TextView
    lateinit var no: TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The title feature must be removed before setContentView adds content, or the window
        // rejects the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.custom_dialog)
        yes = findViewById(R.id.btn_yes)
        tvTitle = findViewById(R.id.tvTitle)
        tvMessage = findViewById(R.id.tvMessage)
        no = findViewById(R.id.btn_no)
        yes.setOnClickListener(this)
        no.setOnClickListener(this)

        tvTitle.setText(title)
        tvMessage.setText(message)


        val window = window
        if (window != null) {
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        window?.setGravity(Gravity.CENTER)
        val lp = window?.attributes
        lp?.dimAmount = 0.7f
        // Assigning flags replaces every existing window flag with dim-behind alone, which makes
        // the 0.7 dim amount take effect.
        lp?.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        window?.attributes = lp
        // A transparent window background leaves only the layout's own drawing visible around the
        // dialog.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.btn_yes ->  listener.OnClick(serialID,plant_id)


            R.id.btn_no -> dismiss()
        }
        // This runs after either branch, so the dialog closes on every click, including yes.
        dismiss()
    }

    public interface  OnClick{
        fun  OnClick(serial_id:String)
        fun  OnClick(serial_id:String,plant_id:String)

    }
}
