package com.rendania.zerocarbon.ui.pv_graph

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.rendania.zerocarbon.R
import com.rendania.zerocarbon.model.plant_data_complete.Inverterdetail
import com.rendania.zerocarbon.util.ComplexPreferences
import com.rendania.zerocarbon.util.PREF_NAME
import com.rendania.zerocarbon.util.PV_PLANT
import com.rendania.zerocarbon.util.inflateView

/**
 * Grid of the plant's inverters, each a check box labelled with its serial. Up to four serials can
 * be ticked; the ticked ones are kept in [hashSetInverters] and, after every change, written as a
 * list of strings under PV_PLANT in the PREF_NAME store, where PVGraphFragment reads them.
 */
class PVAdapter(
    val items: List<Inverterdetail>,
    val context: Context
) : RecyclerView.Adapter<PVAdapter.PVViewHolder>() {

    companion object {
        /**
         * Serials currently ticked; shared by every adapter and reset by PVGraphFragment.onStop.
         */
        var hashSetInverters: HashSet<String>? = HashSet()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PVViewHolder {
        return PVViewHolder(parent.inflateView(R.layout.item_pv_inverter))
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PVViewHolder, position: Int) {
        val serial = items[position].inverterSerialID
        holder.checkBox.text = serial
        // A recycled row must show this inverter's own state, not the previous row's.
        holder.checkBox.isChecked = hashSetInverters?.contains(serial) == true

        // The box has already toggled when the click arrives, so isChecked is the new state.
        holder.checkBox.setOnClickListener {
            // If the shared set is null, a new one is made and stored back, so other rows and the
            // fragment see the same set.
            val selected = hashSetInverters ?: HashSet<String>().also { hashSetInverters = it }
            if (holder.checkBox.isChecked) {
                // Counted before the add, so this path never holds more than four serials.
                if (selected.size >= 4) {
                    // A fifth tick is refused and the box is cleared again.
                    holder.checkBox.isChecked = false
                    Toast.makeText(context, "No more than 4 Inverters selected", Toast.LENGTH_SHORT).show()
                    // Returns before saving, so a refused tick leaves the stored list as it was.
                    return@setOnClickListener
                }
                selected.add(serial)
            } else {
                selected.remove(serial)
            }
            // The whole selection is written after every change and replaces the previous list;
            // commit() writes synchronously on the calling thread.
            val complexPreferences = ComplexPreferences.getComplexPreferences(context, PREF_NAME, Context.MODE_PRIVATE)
            // Copied into an ArrayList so Gson writes a JSON array that getObjectsList can read
            // back; its order follows HashSet iteration, not the order of ticking.
            complexPreferences.putObject(PV_PLANT, ArrayList(selected))
            complexPreferences.commit()
        }
    }

    class PVViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox = itemView.findViewById(R.id.cb_inverter) as CheckBox
    }
}
